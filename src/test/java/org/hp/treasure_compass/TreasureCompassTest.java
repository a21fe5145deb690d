package org.hp.treasure_compass;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import net.zestyblaze.lootr.block.LootrChestBlockEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Main starts the mod once for all tests, as the events keep their listeners. */
class TreasureCompassTest {
	static final Path CONFIG = Path.of("config/treasure_compass.properties");
	static String printed;

	@BeforeAll
	static void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		Files.writeString(Path.of("scene"), "loot 3 64 2\nloot 2 64 3 opened\nloot 17 64 0\nchest 1 64 1\n"
			+ "cart 1.5 64 -3.5\ncart -1.5 64 -3.5 opened\nplayer 0 64 0 off");
		printed = Main.run(new String[] {"scene", "2"});
	}

	@Test
	void startOutlinesUnopenedLootrChestsAndCartsInRange() {
		assertEquals("2 outlines\n2.98 63.98 1.98 to 4.02 65.02 3.02\n0.99 63.98 -4.01 to 2.01 64.72 -2.99\n", printed);
	}

	@Test
	void configWritesDefaultsAndKeepsThemForKeysLeftOut() throws Exception {
		String written = Files.readString(CONFIG);
		Files.writeString(CONFIG, "scanRadius=5\nscanVerticalRadius=2");
		new Treasure_compass().onInitialize();
		assertEquals("scanIntervalTicks=20\nscanRadius=16\nscanVerticalRadius=8\n 20 5 2",
			written + " " + Config.scanIntervalTicks + " " + Config.scanRadius + " " + Config.scanVerticalRadius);
	}

	@Test
	void scansOnFirstTickWithCompassThenAfterIntervalOfAtLeastOne() {
		Config.scanIntervalTicks = 2;
		String seen = frames("none", 1) + frames("main", 1) + frames("main opened", 3);
		Config.scanIntervalTicks = 0;
		seen += frames("main", 3) + frames("main opened", 2) + frames("main", 2) + frames("none", 1) + frames("off", 1);
		assertEquals(" 0 1 110 001 10 01 0 1", seen);
	}

	@Test
	void drawsUnopenedChestsAndOnlyCartsStillInTheWorld() {
		frames("none", 1);
		double[] eye = Main.scene(List.of("player 0 64 0 main", "cart 1 64 1", "cart 2 64 1"));
		class_1937 world = class_310.method_1551().field_1687;
		world.blocks.put(new class_2338(3, 64, 2), new LootrChestBlockEntity(null));
		assertEquals(72, Main.frame(eye).size());
		world.entities.get(0).removed = true;
		world.entities.get(1).field_6002 = new class_1937();
		assertEquals(24, Main.frame(eye).size());
	}

	/** Outlines drawn in each of these frames, with the compass in this hand, beside a Lootr chest. */
	static String frames(String hand, int count) {
		double[] eye = Main.scene(List.of("player 0 64 0 " + hand, "loot 2 64 0 " + hand));
		String seen = " ";
		for (int i = 0; i < count; i++) {
			seen += Main.frame(eye).size() / 24;
		}
		return seen;
	}
}
