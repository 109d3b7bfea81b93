/*
 * Mod entry point: prints a load message, then registers the server-start border hook and the
 * per-tick advancement tracker.
 */
package com.wellarix.barrierworld.barrierorld;

import com.wellarix.barrierworld.barrierorld.world.PlayerTickHandler;
import com.wellarix.barrierworld.barrierorld.world.ServerEvents;

import net.fabricmc.api.ModInitializer;

public class Barrierorld implements ModInitializer {
	public void onInitialize() {
		System.out.println("Barrierworld loaded");
		ServerEvents.init();
		PlayerTickHandler.init();
	}
}
