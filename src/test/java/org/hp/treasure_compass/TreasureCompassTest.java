/*
 * Checks the mod through the stub game start and through its main initializer, writing a scene
 * file and the config file under the working directory.
 */
package org.hp.treasure_compass;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class TreasureCompassTest {
	/** The only start in this JVM, as listeners stay registered. */
	@Test
	void startOutlinesUnopenedLootrChestsAndCartsInRange() throws Exception {
		// The expected output outlines only the unopened Lootr chest at 3 64 2 and the unopened
		// cart: the plain chest is not Lootr, and x 17 lies past the default radius of 16.
		Files.writeString(Path.of("scene"), "loot 3 64 2\nloot 2 64 3 opened\nloot 17 64 0\nchest 1 64 1\n"
			+ "cart 1.5 64 -3.5\ncart -1.5 64 -3.5 opened\nplayer 0 64 0 off");
		// The chest's block 3 to 4 prints as 2.98 to 4.02, so each box is grown 0.02 per side.
		assertEquals("2 outlines\n2.98 63.98 1.98 to 4.02 65.02 3.02\n0.99 63.98 -4.01 to 2.01 64.72 -2.99\n",
			Main.run(new String[] {"scene", "2"}));
	}

	@Test
	void configWritesDefaultsAndKeepsThemForKeysLeftOut() throws Exception {
		Path file = Path.of("config/treasure_compass.properties");
		Files.deleteIfExists(file);
		new Treasure_compass().onInitialize();
		String written = Files.readString(file);
		Files.writeString(file, "scanRadius=5\nscanVerticalRadius=2");
		new Treasure_compass().onInitialize();
		assertEquals("scanIntervalTicks=20\nscanRadius=16\nscanVerticalRadius=8\n 20 5 2",
			written + " " + Config.scanIntervalTicks + " " + Config.scanRadius + " " + Config.scanVerticalRadius);
	}
}
