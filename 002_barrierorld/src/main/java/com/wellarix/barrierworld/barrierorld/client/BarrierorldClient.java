/*
 * Client-only entry point whose initialization hook is empty, so the client side adds nothing of
 * its own.
 */
package com.wellarix.barrierworld.barrierorld.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class BarrierorldClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
