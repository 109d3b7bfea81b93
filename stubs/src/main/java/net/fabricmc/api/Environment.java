package net.fabricmc.api;

/**
 * Stand-in for the Fabric loader's side marker; the stand-in host keeps every class.
 */
public @interface Environment {
    EnvType value();
}
