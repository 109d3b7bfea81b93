/*
 * Saved data holding one integer size. CODEC stores it under the key Size and falls back to 20
 * when that key is absent.
 */
package com.wellarix.barrierworld.barrierorld.manager;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_10741;
import net.minecraft.class_18;

public class BarrierState extends class_18 {

    public static final Codec<BarrierState> CODEC =
            RecordCodecBuilder.create(instance -> instance.group(
                    Codec.INT.optionalFieldOf("Size", 20)
                            .forGetter(BarrierState::getSize)
            ).apply(instance, BarrierState::new));

    private int size;

    public static class_10741<BarrierState> createStateType(String id) {
        // Builds the type that BarrierManager looks states up by, with the no-argument constructor
        // for a fresh state and CODEC for loading one.
        return new class_10741<>(id, BarrierState::new, CODEC, null);
    }

    // default constructor
    public BarrierState() {
        // Uses the same 20 as the codec default, so a new state and one loaded without the key
        // start out alike.
        this(20);
    }

    public BarrierState(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
        method_80(); // marks dirty
    }
}
