/*
 * Grows the barrier as players earn advancements. At the end of each server tick it counts every
 * online player's finished advancements and compares that count with the last one seen for that
 * player's UUID. The first count only records a baseline. Later gains call BarrierManager.increase
 * once per new advancement. The map is emptied on server start and stop.
 */
package com.wellarix.barrierworld.barrierorld.world;

import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

public class PlayerTickHandler {

	private static final Map<UUID, Integer> lastCount = new HashMap<>();

	public static void init() {

		// Clearing on start gives every player a fresh baseline, so advancements from earlier
		// sessions do not grow the border again.
		ServerLifecycleEvents.SERVER_STARTED.register(server -> lastCount.clear());

		ServerLifecycleEvents.SERVER_STOPPED.register(server -> lastCount.clear());

		ServerTickEvents.END_SERVER_TICK.register(server -> {

			for (class_3222 player : server.method_3760().method_14571()) {

				UUID uuid = player.method_5667();

				int current = countAdvancements(server, player);

				Integer last = lastCount.get(uuid);

				if (last == null) {
					lastCount.put(uuid, current);
					continue;
				}

				// A lower or equal count changes nothing, apart from the stored value below.
				if (current > last) {

					int gained = current - last;

					for (int i = 0; i < gained; i++) {
						BarrierManager.increase(server);
					}
				}

				lastCount.put(uuid, current);
			}
		});
	}

	/**
	 * Scans every loaded advancement on each call, once per online player per tick. It counts the
	 * entries whose progress check for this player returns true.
	 */
	private static int countAdvancements(MinecraftServer server,
										 class_3222 player) {
		int count = 0;

		for (class_8779 adv : server.method_3851().method_12893()) {

			// Advancements with no display, and ids under recipes/, are not counted.
			if (adv.comp_1920().comp_1913().isEmpty()) continue;
			if (adv.comp_1919().method_12832().startsWith("recipes/")) continue;

			if (player.method_14236().method_12882(adv).method_740()) {
				count++;
			}
		}

		return count;
	}
}
