/*
 * Checks the mod part where each world keeps its own stored size and border, driving the host with
 * commands over a temporary world folder, along with its client and data-generator entrypoints.
 * Borders are set on the first tick, and a grant grows only the border of the world the granting
 * player is in.
 */
package com.wellarix.barrierworld.barrierorld;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.wellarix.barrierworld.barrierorld.client.BarrierorldClient;
import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BarrierorldTest {

    @TempDir
    File dir;

    // What the host prints, each border line cut to its width (centred at 0,0), joined by spaces.
    static String run(String arg, String... commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Main.run(arg, new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out));
        return cut(out.toString());
    }

    static String cut(String printed) {
        return printed.replaceAll("minecraft:\\S+ centre 0.0,0.0 width ", "").replace('\n', ' ');
    }

    @Test
    void startLineLoadsTheModWhichSetsEachBorderOnTheFirstTick() throws Exception {
        // A new JVM, because the host runs main entrypoints once a process and only then prints
        // the load line.
        Process host = new ProcessBuilder("java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.server.Main", dir.getPath()).start();
        host.getOutputStream().write("tick\nborder\n".getBytes());
        host.getOutputStream().close();
        assertEquals("Barrierorld loaded 40.0 40.0 40.0 ", cut(new String(host.getInputStream().readAllBytes())));
    }

    @Test
    void advancementGrowsOnlyTheBorderOfThePlayersWorld() throws Exception {
        // One grant moves the overworld from 40 towards 140 while the others stay 40; after the
        // player moves, three nether grants show as 42.5, an eighth of 40 plus 300.
        assertEquals("40.2 target 140.0 40.0 40.0 440.0 40.0 40.0 440.0 42.5 40.0 ",
                run(dir.getPath(), "player a overworld", "tick", "grant a story/a", "tick", "border",
                        "grant a story/b", "grant a story/c", "grant a story/d", "tick 500", "border",
                        "player a the_nether", "grant a nether/a", "grant a nether/b", "grant a nether/c", "tick 500", "border"));
    }

    @Test
    void onlyNewShownAdvancementsOutsideRecipesCount() throws Exception {
        // story/held, held at the first tick, is not new, nor are the hidden and recipe grants;
        // once revoked and seen missing at a tick, granting it again counts, giving 140.
        assertEquals("40.0 40.0 40.0 140.0 40.0 40.0 ", run(dir.getPath(), "player b overworld",
                "grant b story/held", "tick", "grant b story/hidden hidden", "grant b recipes/misc/x", "tick", "border",
                "revoke b story/held", "tick", "grant b story/held", "tick 500", "border"));
    }

    @Test
    void grownSizeIsSetAtOnceOnTheNextStartAndASaveWithoutSizeLoadsTwenty() throws Exception {
        run(dir.getPath(), "player c the_end", "tick", "grant c end/a", "tick");
        assertEquals("40.0 40.0 140.0 ", run(dir.getPath(), "tick", "border"));
        // An empty state file for the end loads the default size, width 40, and the next grant
        // grows it from there.
        Files.writeString(new File(dir, "the_end/barrierworld_state.properties").toPath(), "");
        assertEquals("40.0 40.0 40.2 target 140.0 ",
                run(dir.getPath(), "player d the_end", "tick", "grant d end/b", "tick", "border"));
    }

    @Test
    void playerMemoryIsEmptiedBetweenServers() throws Exception {
        run(dir.getPath(), "player e overworld", "tick");
        // e, though seen by the last server, is new to this one, so story/a, held at its first
        // tick, is not new.
        assertEquals("40.0 40.0 40.0 ", run(dir.getPath(), "player e overworld", "grant e story/a", "tick", "border"));
    }

    @Test
    void initialSizeIsSetOnTheNextStartAndScaledInTheNether() throws Exception {
        MinecraftServer server = Main.start(dir);
        // Overworld 100 and nether 400 show after the restart as widths 200 and 100, the nether's
        // an eighth of twice its size; the end keeps 40.
        BarrierManager.setInitialSize(server.method_30002(), 100);
        BarrierManager.setInitialSize(server.worlds.get("the_nether"), 400);
        Main.stop(server);
        assertEquals("200.0 100.0 40.0 ", run(dir.getPath(), "tick", "border"));
    }

    @Test
    void clientEntrypointRuns() throws Exception {
        assertEquals("ran client entrypoint " + BarrierorldClient.class.getName() + " ", run("--client"));
    }

    @Test
    void dataGeneratorMakesOnePackThatGeneratesNothing() throws Exception {
        assertEquals("1 pack(s) made, nothing generated ", run("--datagen"));
    }
}
