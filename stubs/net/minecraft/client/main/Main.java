// Stand-in for the game as Fabric Loader starts it.
package net.minecraft.client.main;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_289;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.zestyblaze.lootr.block.LootrChestBlockEntity;
import net.zestyblaze.lootr.entity.LootrChestMinecartEntity;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

public class Main {
	public static void main(String[] args) throws Exception {
		System.out.print(run(args));
	}

	/**
	 * Starts every main entrypoint listed in fabric.mod.json, then every client one, each through
	 * its public no-argument constructor, then builds a world from the scene file, fires the tick
	 * and render events and reports what the last render drew.
	 */
	public static String run(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		// The descriptor is read from the classpath, so the mod's resources must be on it.
		var entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
			.getAsJsonObject().getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		for (var name : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}

		class_310 client = class_310.method_1551();
		// The world goes onto the shared client before the scene is read, so tick listeners see it
		// through the client.
		class_1937 world = client.field_1687 = new class_1937();
		// The compass item is looked up by id, so an entrypoint above must have registered it.
		class_1799 compass = new class_1799(class_2378.field_11142.method_10223(new class_2960("treasure_compass", "treasure_compass")));
		// Registers the vanilla chest so plain chests carry a block of their own, distinct from
		// Lootr's.
		class_2680 chest = new class_2680(class_2378.method_10230(class_2378.field_11146, new class_2960("minecraft", "chest"), new class_2248()));
		double[] eye = new double[3];
		// The player first, as "opened" names it.
		for (String line : Files.readAllLines(Path.of(args[0])).stream().sorted(Comparator.comparing(line -> !line.startsWith("player"))).toList()) {
			// Words are split on runs of spaces; a player line needs a fifth word naming the
			// compass hand.
			String[] words = line.split(" +");
			double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
			// The cast truncates toward zero, so x -1.5 gives -1, while class_1297 floors its own
			// position to -2.
			class_2338 pos = new class_2338((int) x, (int) y, (int) z);
			Set<UUID> openers = line.endsWith("opened") ? Set.of(client.field_1724.method_5667()) : Set.of();
			switch (words[0]) {
				case "player" -> {
					class_1657 player = client.field_1724 = new class_1657(world, x, y, z);
					player.mainHand = words[4].equals("main") ? compass : player.mainHand;
					player.offHand = words[4].equals("off") ? compass : player.offHand;
					// The eye sits 1.62 above the feet, so a player at y 64 looks from y 65.62.
					eye = new double[] {x, y + 1.62, z};
				}
				case "chest" -> world.blocks.put(pos, new class_2586(chest));
				// Blocks are keyed by position, so a later line at the same position replaces an
				// earlier one.
				case "loot" -> world.blocks.put(pos, new LootrChestBlockEntity(openers));
				case "cart" -> world.entities.add(new LootrChestMinecartEntity(world, x, y, z, openers));
			}
		}

		// With no player line the camera stays at the origin.
		class_4184 camera = new class_4184(new class_243(eye[0], eye[1], eye[2]));
		for (int tick = Integer.parseInt(args[1]); tick > 0; tick--) {
			ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
			// Clearing before each render means only the last tick's draw is reported, and an
			// empty draw reports zero outlines.
			class_289.method_1348().drawn = List.of();
			WorldRenderEvents.LAST.invoker().onLast(() -> camera);
		}
		// Each outline is 24 vertices, relative to the camera.
		List<double[]> drawn = class_289.method_1348().drawn;
		String printed = drawn.size() / 24 + " outlines\n";
		for (int i = 0; i < drawn.size(); i += 24) {
			// The sentinels make the first vertex set both bounds.
			double[] low = {1e9, 1e9, 1e9}, high = {-1e9, -1e9, -1e9};
			for (double[] vertex : drawn.subList(i, i + 24)) {
				for (int k = 0; k < 3; k++) {
					// Adding the eye turns vertices back into world coordinates: with the eye at y
					// 65.62, a vertex at y -1.64 prints as 63.98.
					low[k] = Math.min(low[k], vertex[k] + eye[k]);
					high[k] = Math.max(high[k], vertex[k] + eye[k]);
				}
			}
			// Locale.ROOT keeps a dot as the decimal point under any default locale.
			printed += String.format(Locale.ROOT, "%.2f %.2f %.2f to %.2f %.2f %.2f%n", low[0], low[1], low[2], high[0], high[1], high[2]);
		}
		return printed;
	}
}
