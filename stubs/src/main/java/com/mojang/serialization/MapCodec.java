package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/**
 * Stand-in for Mojang's named field: a value saved under its name, the default when it is missing.
 */
public record MapCodec<A>(Codec<A> codec, String name, A defaultValue) {

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
