package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a player's advancement tracker.
 */
public class class_2985 {

    /**
     * Progress here is never loaded or saved, unlike Minecraft's tracker.
     */
    private final Map<class_8779, class_167> progress = new HashMap<>();

    public class_167 method_12882(class_8779 advancement) {
        return progress.computeIfAbsent(advancement, a -> new class_167());
    }
}
