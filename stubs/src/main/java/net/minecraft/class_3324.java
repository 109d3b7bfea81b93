package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's player list, by name.
 */
public class class_3324 {

    public final Map<String, class_3222> players = new LinkedHashMap<>();

    /**
     * Returns a copy, whereas Minecraft returns its live list.
     */
    public List<class_3222> method_14571() {
        return new ArrayList<>(players.values());
    }
}
