package net.minecraft;

import java.util.Optional;

/**
 * Stand-in for Minecraft's advancement: its display, empty for one that is never shown.
 */
public record class_161(Optional<class_185> comp_1913) {
}
