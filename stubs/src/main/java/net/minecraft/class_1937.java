package net.minecraft;

/**
 * Stand-in for Minecraft's world: its key and its border.
 */
public class class_1937 {

    /**
     * Minecraft also defines overworld and end keys; this stub has only the nether one.
     */
    public static final class_5321 field_25180 = class_5321.of("minecraft:the_nether");

    private final class_5321 key;

    private final class_2784 border = new class_2784();

    public class_1937(class_5321 key) {
        this.key = key;
    }

    public class_5321 method_27983() {
        return key;
    }

    public class_2784 method_8621() {
        return border;
    }
}
