package org.hp.treasure_compass;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

/** Scan settings, each read from the key of its name; the client clamps them. */
public final class Config {
	private static final String DEFAULTS = "scanIntervalTicks=20\nscanRadius=16\nscanVerticalRadius=8\n";
	public static int scanIntervalTicks;
	public static int scanRadius;
	public static int scanVerticalRadius;

	public static void load() {
		Path file = FabricLoader.getInstance().getConfigDir().resolve(Treasure_compass.MODID + ".properties");
		Properties properties = new Properties();
		try {
			if (Files.notExists(file)) {
				// Written so a player finds the file to edit.
				Files.createDirectories(file.getParent());
				Files.writeString(file, DEFAULTS);
			}
			// A key the file leaves out keeps the default before it.
			properties.load(new StringReader(DEFAULTS + Files.readString(file)));
			for (Field field : Config.class.getFields()) {
				field.setInt(null, Integer.parseInt(properties.getProperty(field.getName())));
			}
		} catch (IOException | IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
