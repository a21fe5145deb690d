package org.hp.treasure_compass;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Scan settings from config/treasure_compass.properties, each key read into the field of its name.
 * Values below 1 are the client's to clamp.
 */
public final class Config {
	private static final String DEFAULTS = "scanIntervalTicks=20\nscanRadius=16\nscanVerticalRadius=8\n";
	public static int scanIntervalTicks;
	public static int scanRadius;
	public static int scanVerticalRadius;

	public static void load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(Treasure_compass.MODID + ".properties");
		Properties properties = new Properties();
		try {
			properties.load(new StringReader(DEFAULTS));
			if (Files.exists(file)) {
				// Keys the file sets replace the defaults; the others stay.
				properties.load(new StringReader(Files.readString(file)));
			} else {
				// Written so a player finds the file to edit.
				Files.createDirectories(file.getParent());
				Files.writeString(file, DEFAULTS);
			}
			for (Field field : Config.class.getFields()) {
				field.setInt(null, Integer.parseInt(properties.getProperty(field.getName())));
			}
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
