package net.minecraft;

import java.io.File;

/**
 * Stand-in for Minecraft's server world, whose saved states live in its own folder.
 */
public class class_3218 extends class_1937 {

    private final class_26 states;

    public class_3218(class_5321 key, File dir) {
        super(key);
        states = new class_26(dir);
    }

    public class_26 method_17983() {
        return states;
    }
}
