/*
 * Grows the barrier as players complete advancements. At the end of every server tick it recounts
 * each online player's completed advancements and compares the result with the last count stored
 * under that player's UUID. It then calls BarrierManager.increase once per new completion, on the
 * world the player is in. Stored counts are dropped when the server stops.
 */
package com.wellarix.barrierworld.barrierorld.world;

import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8779;
import net.minecraft.server.MinecraftServer;

public class PlayerTickHandler {

    /**
     * Last seen advancement count per player. It is held in memory only and emptied when a server
     * stops.
     */
    private static final Map<UUID, Integer> lastCount = new HashMap<>();

    public static void init() {
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> lastCount.clear());

        ServerTickEvents.END_SERVER_TICK.register(server -> {

            for (class_3222 player : server.method_3760().method_14571()) {

                UUID uuid = player.method_5667();

                int current = countAdvancements(server, player);

                Integer last = lastCount.get(uuid);

                // A player seen for the first time only sets a baseline, so advancements completed
                // before that never grow the barrier.
                if (last == null) {
                    lastCount.put(uuid, current);
                    continue;
                }

                // If the count drops, nothing grows, but the lower value is still stored and later
                // gains are measured from it.
                if (current > last) {

                    class_3218 world = player.method_51469();

                    int gained = current - last;

                    // Going from 3 to 5 calls increase twice, adding 100 to the stored size.
                    for (int i = 0; i < gained; i++) {
                        BarrierManager.increase(world);
                    }
                }

                lastCount.put(uuid, current);
            }

        });
    }

    private static int countAdvancements(MinecraftServer server, class_3222 player) {

        int count = 0;

        for (class_8779 adv : server.method_3851().method_12893()) {

            // Counts only advancements that have a display and whose path does not start with
            // recipes/.
            if (adv.comp_1920().comp_1913().isPresent()
                    && !adv.comp_1919().method_12832().startsWith("recipes/")) {

                if (player.method_14236()
                        .method_12882(adv)
                        .method_740()) {

                    count++;
                }
            }
        }

        return count;
    }
}
