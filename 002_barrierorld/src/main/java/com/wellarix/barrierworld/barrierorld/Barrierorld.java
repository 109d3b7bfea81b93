/*
 * At mod load, prints a message, then calls ServerEvents.init and PlayerTickHandler.init so that
 * their server tick and stop listeners are registered.
 */
package com.wellarix.barrierworld.barrierorld;

import com.wellarix.barrierworld.barrierorld.world.PlayerTickHandler;
import com.wellarix.barrierworld.barrierorld.world.ServerEvents;

import net.fabricmc.api.ModInitializer;

public class Barrierorld implements ModInitializer {
    @Override
    public void onInitialize() {
        System.out.println("Barrierorld loaded");
        ServerEvents.init();
        PlayerTickHandler.init();
    }
}
