package net.minecraft.server;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2989;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

/**
 * Stand-in for the running Minecraft server: its worlds by name, saving in folders of that name.
 */
public class MinecraftServer {

    public final Map<String, class_3218> worlds = new LinkedHashMap<>();

    private final class_3324 players = new class_3324();

    private final class_2989 advancements = new class_2989();

    public MinecraftServer(File dir, String... worldNames) {
        for (String name : worldNames) {
            // Folders are named after worlds; Minecraft's are the save's root, DIM-1 and DIM1.
            worlds.put(name, new class_3218(class_5321.of("minecraft:" + name), new File(dir, name)));
        }
    }

    public class_3218 method_30002() {
        return worlds.get("overworld");
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3324 method_3760() {
        return players;
    }

    public class_2989 method_3851() {
        return advancements;
    }
}
