package net.minecraft;

/**
 * Stand-in for Minecraft's data-fix types; the stand-in host fixes no data.
 */
public enum class_4284 {
}
