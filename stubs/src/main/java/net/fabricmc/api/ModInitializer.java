package net.fabricmc.api;

/**
 * Stand-in for the Fabric loader's main entrypoint.
 */
public interface ModInitializer {
    void onInitialize();
}
