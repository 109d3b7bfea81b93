package net.fabricmc.fabric.api.datagen.v1;

/**
 * Stand-in for Fabric API's data generator. It counts the packs made; a pack here takes no
 * providers, so it generates nothing.
 */
public class FabricDataGenerator {

    public int packs;

    public Pack createPack() {
        packs++;
        return new Pack();
    }

    public static class Pack {
    }
}
