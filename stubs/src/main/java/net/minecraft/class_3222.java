package net.minecraft;

import java.util.UUID;

/**
 * Stand-in for Minecraft's online player.
 */
public class class_3222 {

    private final UUID uuid;

    private final class_2985 advancements = new class_2985();

    public class_3218 world;

    public class_3222(String name) {
        // The UUID comes from the raw name bytes, not from a game profile as in Minecraft.
        uuid = UUID.nameUUIDFromBytes(name.getBytes());
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2985 method_14236() {
        return advancements;
    }

    public class_3218 method_51469() {
        return world;
    }
}
