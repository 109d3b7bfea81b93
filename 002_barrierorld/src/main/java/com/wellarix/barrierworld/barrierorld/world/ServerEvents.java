package com.wellarix.barrierworld.barrierorld.world;

import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class ServerEvents {

    /**
     * Worlds that already got their stored size. Each world is applied once, on the first tick it
     * appears; the set is emptied when a server stops.
     */
    private static final Set<class_3218> initialized = new HashSet<>();

    public static void init() {

        ServerLifecycleEvents.SERVER_STOPPED.register(server -> initialized.clear());

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            for (class_3218 world : server.method_3738()) {

                if (initialized.contains(world)) continue;

                initialized.add(world);

                int size = BarrierManager.getSize(world);

                BarrierManager.applyImmediate(world, size);
            }

        });
    }
}
