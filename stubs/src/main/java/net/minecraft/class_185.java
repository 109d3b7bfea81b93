package net.minecraft;

/**
 * Stand-in for Minecraft's advancement display.
 */
public class class_185 {
}
