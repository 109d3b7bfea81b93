package com.mojang.serialization;

/**
 * Stand-in for Mojang's codec: turns a value into saved data and back.
 */
public interface Codec<A> {

    Codec<Integer> INT = new Codec<>() {
        public Object encode(Integer value) {
            return value;
        }

        public Integer decode(Object saved) {
            return Integer.valueOf(saved.toString());
        }
    };

    Object encode(A value);

    A decode(Object saved);

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(this, name, defaultValue);
    }
}
