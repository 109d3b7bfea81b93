package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for Mojang's record codec builder, for a record of one field: its codec saves the field
 * under its name in a map and builds the record back from it.
 */
public record RecordCodecBuilder<O, A>(MapCodec<A> field, Function<O, A> getter) {

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static class Instance<O> {
        public <A> RecordCodecBuilder<O, A> group(RecordCodecBuilder<O, A> field) {
            return field;
        }
    }

    public Codec<O> apply(Instance<O> instance, Function<A, O> constructor) {
        return new Codec<>() {
            public Object encode(O value) {
                return Map.of(field.name(), field.codec().encode(getter.apply(value)));
            }

            public O decode(Object saved) {
                Object value = ((Map<?, ?>) saved).get(field.name());
                return constructor.apply(value == null ? field.defaultValue() : field.codec().decode(value));
            }
        };
    }
}
