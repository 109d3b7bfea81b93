package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's registry key, e.g. a world's name; one shared instance a name.
 */
public record class_5321(String id) {

    private static final Map<String, class_5321> KEYS = new HashMap<>();

    public static class_5321 of(String id) {
        return KEYS.computeIfAbsent(id, class_5321::new);
    }
}
