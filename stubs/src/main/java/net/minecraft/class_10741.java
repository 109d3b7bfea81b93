package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's saved-state type: its id, how to make a new one and its codec.
 */
public record class_10741<T>(String id, Supplier<T> constructor, Codec<T> codec, class_4284 dataFix) {
}
