package net.minecraft.server;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.*;

/**
 * Stand-in host: the Minecraft server with the Fabric loader. It loads each mod from its
 * fabric.mod.json (one a mod id, the first found), once a process, runs three worlds from commands
 * and saves the mods' states when it stops. Usage: Main WORLD_DIR | --client | --datagen
 */
public class Main {

    private static final Map<String, String> MODS = new LinkedHashMap<>();

    private static boolean initialized;

    public static void main(String[] args) throws Exception {
        run(args[0], new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(String arg, BufferedReader in, PrintStream out) throws Exception {
        if (arg.equals("--client")) {
            for (Object entry : entrypoints("client")) {
                ((ClientModInitializer) entry).onInitializeClient();
                out.println("ran client entrypoint " + entry.getClass().getName());
            }
        } else if (arg.equals("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            for (Object entry : entrypoints("fabric-datagen")) {
                ((DataGeneratorEntrypoint) entry).onInitializeDataGenerator(generator);
            }
            out.println(generator.packs + " pack(s) made, nothing generated");
        } else {
            MinecraftServer server = start(new File(arg));
            for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
                command(server, line.trim().split("\\s+"), out);
            }
            stop(server);
        }
    }

    public static MinecraftServer start(File dir) throws Exception {
        if (!initialized) {
            initialized = true;
            for (Object entry : entrypoints("main")) {
                ((ModInitializer) entry).onInitialize();
            }
        }
        MinecraftServer server = new MinecraftServer(dir, "overworld", "the_nether", "the_end");
        ServerLifecycleEvents.SERVER_STARTED.invoke(listener -> listener.onServerStarted(server));
        return server;
    }

    public static void stop(MinecraftServer server) throws IOException {
        ServerLifecycleEvents.SERVER_STOPPED.invoke(listener -> listener.onServerStopped(server));
        for (class_3218 world : server.method_3738()) {
            world.method_17983().save();
        }
    }

    private static void command(MinecraftServer server, String[] words, PrintStream out) {
        Map<String, class_3222> players = server.method_3760().players;
        switch (words[0]) {
            case "player" -> players.computeIfAbsent(words[1], class_3222::new).world = server.worlds.get(words[2]);
            case "grant", "revoke" -> {
                class_8779 advancement = server.method_3851().loaded.computeIfAbsent(words[2], path ->
                        new class_8779(new class_2960("minecraft", path), new class_161(
                                words.length > 3 && words[3].equals("hidden") ? Optional.empty() : Optional.of(new class_185()))));
                players.get(words[1]).method_14236().method_12882(advancement).done = words[0].equals("grant");
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    // End-tick listeners run here before the borders advance, so a lerp a listener
                    // starts already moves 50 ms within the same tick; in Minecraft with Fabric
                    // API the end-tick event fires after the worlds have ticked.
                    ServerTickEvents.END_SERVER_TICK.invoke(listener -> listener.onEndTick(server));
                    server.method_3738().forEach(world -> world.method_8621().tick());
                }
            }
            case "border" -> server.method_3738().forEach(world ->
                    out.println(world.method_27983().id() + " " + world.method_8621()));
            default -> out.println("unknown command: " + String.join(" ", words));
        }
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        if (MODS.isEmpty()) {
            for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream stream = url.openStream()) {
                    String json = new String(stream.readAllBytes(), StandardCharsets.UTF_8);
                    Matcher id = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]+)\"").matcher(json);
                    if (id.find()) MODS.putIfAbsent(id.group(1), json);
                }
            }
        }
        List<Object> entries = new ArrayList<>();
        for (String json : MODS.values()) {
            Matcher list = Pattern.compile("\"" + kind + "\"\\s*:\\s*\\[([^]]*)]").matcher(json);
            Matcher name = Pattern.compile("\"([^\"]+)\"").matcher(list.find() ? list.group(1) : "");
            while (name.find()) {
                // Each name is made with Class.forName and a no-argument constructor; Fabric also
                // accepts Class::member references and entries written as objects with an adapter,
                // which this host does not.
                entries.add(Class.forName(name.group(1)).getConstructor().newInstance());
            }
        }
        return entries;
    }
}
