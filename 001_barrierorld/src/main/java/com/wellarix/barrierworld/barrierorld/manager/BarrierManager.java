/*
 * Keeps one saved barrier radius and applies it as a world border to every loaded world. The
 * radius lives in a state object read from the overworld's storage, so all dimensions share one
 * value. On startup, applyAllImmediate sets each border outright. When a player gains an
 * advancement, increase adds 50 to the stored radius and moves each border toward the new size
 * over 25000. Each dimension's border size comes from calculateBorderSize.
 */
package com.wellarix.barrierworld.barrierorld.manager;

import net.minecraft.class_10741;
import net.minecraft.class_1937;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class BarrierManager {

	/**
	 * State type created under the id "barrierworld_state"; getState uses it to load the state
	 * from the overworld's storage.
	 */
	private static final class_10741<BarrierState> TYPE = BarrierState.createStateType("barrierworld_state");

	// =====================================================
	// INTERNAL ACCESS
	// =====================================================

	private static BarrierState getState(MinecraftServer server) {
		class_3218 overworld = server.method_30002();

		if (overworld == null) {
			throw new IllegalStateException("Overworld is null");
		}

		// Always read from the overworld, even when sizing nether or end borders, so every world
		// uses the same radius.
		return overworld.method_17983().method_17924(TYPE);
	}

	// =====================================================
	// PUBLIC API
	// =====================================================

	/**
	 * Get current barrier size (overworld radius)
	 */
	public static int getSize(MinecraftServer server) {
		return getState(server).getSize();
	}

	/**
	 * Increase barrier size by +50 blocks
	 */
	public static void increase(MinecraftServer server) {
		// Stores the new radius before applying it, so the server-start hook reapplies the grown
		// size after a restart.
		int current = getSize(server);
		int newSize = current + 50;

		getState(server).setSize(newSize);

		// Each call starts a new transition for every world. Three calls in a row leave the
		// borders heading to the last stored size, current + 150.
		applyAllInterpolated(server, newSize, 25000);
	}

	// =====================================================
	// APPLY LOGIC
	// =====================================================

	/**
	 * Apply current barrier size instantly (used on startup)
	 */
	public static void applyAllImmediate(MinecraftServer server) {
		int size = getSize(server);

		for (class_3218 world : server.method_3738()) {
			applyImmediate(world, size);
		}
	}

	/**
	 * Apply barrier with interpolation (used on progression)
	 */
	public static void applyAllInterpolated(MinecraftServer server, int size, long time) {
		for (class_3218 world : server.method_3738()) {
			applyInterpolated(world, size, time);
		}
	}

	// -----------------------------------------------------
	// Interpolated apply
	// -----------------------------------------------------

	private static void applyInterpolated(class_3218 world, int size, long time) {
		class_2784 border = world.method_8621();

		double targetSize = calculateBorderSize(world, size);

		// Both border coordinates are set to 0.0 on every apply, in this path and the immediate
		// one.
		border.method_11978(0.0, 0.0);

		// Starts from the border's present size, so a transition already under way continues from
		// where it is.
		border.method_11957(border.method_11965(), targetSize, time);
	}

	// -----------------------------------------------------
	// Immediate apply
	// -----------------------------------------------------

	public static void applyImmediate(class_3218 world, int size) {
		class_2784 border = world.method_8621();

		double targetSize = calculateBorderSize(world, size);

		border.method_11978(0.0, 0.0);

		border.method_11969(targetSize);
	}

	// =====================================================
	// SIZE CALCULATION
	// =====================================================

	private static double calculateBorderSize(class_3218 world, int size) {
		// The stored value is a radius. The border is given as a full width, so 100 becomes 200.
		double overworldDiameter = size * 2.0;

		// The nether uses one eighth of the diameter instead; size 400 gives 100.
		if (world.method_27983().equals(class_1937.field_25180)) {
			// Never below 40, so any size under 160 yields 40 here.
			return Math.max(overworldDiameter / 8.0, 40.0);
		}

		// Other worlds get the full diameter, with the same floor of 40. Size 10 gives 20, raised
		// to 40; size 100 gives 200.
		return Math.max(overworldDiameter, 40.0);
	}
}
