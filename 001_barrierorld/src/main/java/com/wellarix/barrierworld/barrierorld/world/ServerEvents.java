/*
 * Registers a server-start hook that sets every world's border straight to the stored radius, so
 * borders match saved progress.
 */
package com.wellarix.barrierworld.barrierorld.world;

import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;

public class ServerEvents {

	public static void init() {
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {

			// Apply current stored border size instantly
			BarrierManager.applyAllImmediate(server);
		});
	}
}
