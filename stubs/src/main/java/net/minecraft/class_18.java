package net.minecraft;

/**
 * Stand-in for Minecraft's saved state; the host saves the dirty ones when the server stops.
 */
public class class_18 {

    boolean dirty;

    public void method_80() {
        dirty = true;
    }
}
