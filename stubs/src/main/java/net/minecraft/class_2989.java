package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's loaded advancements, by path.
 */
public class class_2989 {

    public final Map<String, class_8779> loaded = new LinkedHashMap<>();

    public Collection<class_8779> method_12893() {
        return loaded.values();
    }
}
