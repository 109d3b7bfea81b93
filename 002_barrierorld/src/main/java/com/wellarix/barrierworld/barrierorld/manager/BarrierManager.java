/*
 * Keeps a stored barrier size for each world and turns it into a border diameter. getSize and
 * setInitialSize only read or write the stored number. increase adds 50 and then moves the border
 * from its current diameter to the new one, passing 25000 as the time, while applyImmediate sets
 * the diameter directly. Both apply paths double the size, divide it by 8 first in the Nether, and
 * raise anything below MIN_SIZE to it.
 */
package com.wellarix.barrierworld.barrierorld.manager;

import net.minecraft.class_10741;
import net.minecraft.class_1937;
import net.minecraft.class_2784;
import net.minecraft.class_3218;

public class BarrierManager {

    /**
     * Floor for the computed diameter: the default size of 20 in the Nether gives 20 / 8 * 2 = 5,
     * which becomes 40.
     */
    private static final double MIN_SIZE = 40;

    private static final class_10741<BarrierState> TYPE =
            BarrierState.createStateType("barrierworld_state");

    private static BarrierState getState(class_3218 world) {
        return world.method_17983()
                .method_17924(TYPE);
    }

    public static int getSize(class_3218 world) {
        return getState(world).getSize();
    }

    public static void setInitialSize(class_3218 world, int size) {
        getState(world).setSize(size);
    }

    public static void increase(class_3218 world) {

        int current = getSize(world);
        int newSize = current + 50;

        getState(world).setSize(newSize);

        applyInterpolated(world, newSize, 25000L);
    }

    private static void applyInterpolated(class_3218 world, int size, long time) {

        class_2784 border = world.method_8621();

        boolean isNether = world.method_27983() == class_1937.field_25180;

        // For example, a size of 70 gives 140 in the overworld but 17.5 in the Nether, which is
        // raised to 40.
        double finalSize = isNether
                ? (size / 8.0) * 2.0
                : size * 2.0;

        if (finalSize < MIN_SIZE) {
            finalSize = MIN_SIZE;
        }

        double currentSize = border.method_11965();

        border.method_11978(0, 0);

        border.method_11957(
                currentSize,
                finalSize,
                time
        );
    }

    public static void applyImmediate(class_3218 world, int size) {
        class_2784 border = world.method_8621();

        boolean isNether = world.method_27983() == class_1937.field_25180;

        double finalSize = isNether
                ? (size / 8.0) * 2.0
                : size * 2.0;

        if (finalSize < MIN_SIZE) {
            finalSize = MIN_SIZE;
        }

        border.method_11978(0, 0);
        border.method_11969(finalSize);
    }
}
