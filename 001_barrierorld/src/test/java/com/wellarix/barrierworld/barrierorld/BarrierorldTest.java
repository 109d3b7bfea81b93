/*
 * Drives the server host with text commands and checks the border widths it prints, for the mod
 * part where every world's border follows the overworld's stored size. The host saves when its
 * input ends, so a second run on the same temporary folder starts from what the first stored.
 */
package com.wellarix.barrierworld.barrierorld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.wellarix.barrierworld.barrierorld.manager.BarrierManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Part 002 is on the class path too; the host takes this part's fabric.mod.json, found first.
class BarrierorldTest {

	@TempDir
	File dir;

	// What the host prints, each border line cut to its width (centred at 0,0), joined by spaces.
	String run(String... commands) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Main.run(dir.getPath(), new BufferedReader(new StringReader(String.join("\n", commands))), new PrintStream(out));
		return cut(out.toString());
	}

	static String cut(String printed) {
		return printed.replaceAll("minecraft:\\S+ centre 0.0,0.0 width ", "").replace('\n', ' ');
	}

	@Test
	void startLineLoadsTheModWhichSetsEveryBorderFromTheOverworldsSize() throws Exception {
		// A new JVM, because the host loads mods and prints the load line only once a process;
		// border with no tick before it shows the borders already set at start.
		Process host = new ProcessBuilder("java", "-cp",
				System.getProperty("java.class.path"), "net.minecraft.server.Main", dir.getPath()).start();
		host.getOutputStream().write("border\n".getBytes());
		host.getOutputStream().close();
		assertEquals("Barrierworld loaded 40.0 40.0 40.0 ", cut(new String(host.getInputStream().readAllBytes())));
	}

	@Test
	void newShownAdvancementOutsideRecipesInAnyWorldGrowsEveryBorder() throws Exception {
		// story/held, held before the first tick, is not new, and the hidden and recipe grants add
		// nothing, so story/a alone moves 40 towards 140 (0.2 after one 50 ms tick) and three more
		// reach 440 within 500 ticks; the nether stays 40 until its eighth passes that, 440 giving
		// 55.
		assertEquals("40.2 target 140.0 40.0 target 40.0 40.2 target 140.0 440.0 55.0 440.0 ",
				run("player a the_end", "grant a story/held", "tick", "grant a story/a", "grant a story/hidden hidden",
						"grant a recipes/misc/x", "tick", "border", "grant a story/b", "grant a story/c", "grant a story/d",
						"tick 500", "border"));
	}

	@Test
	void grownSizeIsSetAtOnceOnTheNextStart() throws Exception {
		run("player b overworld", "tick", "grant b story/a", "tick");
		assertEquals("140.0 40.0 140.0 ", run("border"));
	}

	@Test
	void playerMemoryIsEmptiedBetweenServers() throws Exception {
		run("player m overworld", "tick");
		// Held at this server's first tick, story/a counts as already held, though the first
		// server never saw it.
		assertEquals("40.0 40.0 40.0 ", run("player m overworld", "grant m story/a", "tick", "border"));
	}

	@Test
	void getSizeAnswersTheStoredSizeAndNeedsAnOverworld() throws Exception {
		MinecraftServer server = Main.start(dir);
		BarrierManager.increase(server);
		assertEquals(70, BarrierManager.getSize(server));
		assertEquals("Overworld is null", assertThrows(IllegalStateException.class,
				() -> BarrierManager.getSize(new MinecraftServer(dir, "the_end"))).getMessage());
	}
}
