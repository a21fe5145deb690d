/*
 * Highlights Lootr loot containers and loot carts near the player on the client while the player
 * holds the treasure compass. The tick handler rescans on a countdown and refills two shared
 * static lists of highlights. The render handler then draws a gold wireframe box around each entry
 * in those lists, relative to the camera. Both handlers stop early whenever the world or player is
 * absent or the compass is not held, and the tick handler also empties the lists in that case.
 * Both handlers run on the client thread, so the lists need no locking.
 */
package org.hp.treasure_compass.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_757;
import net.zestyblaze.lootr.api.blockentity.ILootBlockEntity;
import net.zestyblaze.lootr.api.entity.ILootCart;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hp.treasure_compass.Config;
import org.hp.treasure_compass.Treasure_compass;

public final class TreasureCompassClient implements ClientModInitializer {
	private static final Logger LOGGER = LogManager.getLogger(TreasureCompassClient.class);
	private static final float GOLD_RED = 1.0f;
	private static final float GOLD_GREEN = 0.72f;
	private static final float GOLD_BLUE = 0.08f;
	private static final float GOLD_ALPHA = 0.95f;

	/**
	 * Written only by scan and clearHighlights, and read by render each frame; entries stay until
	 * the next scan clears them.
	 */
	private static final List<class_2338> HIGHLIGHTED_BLOCKS = new ArrayList<>();
	private static final List<class_1297> HIGHLIGHTED_ENTITIES = new ArrayList<>();
	/**
	 * Ticks left before the next scan; 0 means scan on the next tick that finds the compass held.
	 */
	private static int ticksUntilScan;
	/**
	 * Counters that throttle the info logs: one log per 5 scans and one per 120 render calls.
	 */
	private static int scansSinceDebug;
	private static int rendersSinceDebug;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(TreasureCompassClient::tick);
		WorldRenderEvents.LAST.register(TreasureCompassClient::render);
	}

	/**
	 * With scanIntervalTicks = 20, a scan sets the countdown to 20, the next 20 ticks only
	 * decrement it, and the 21st tick scans again, so scans run every interval + 1 ticks.
	 */
	private static void tick(class_310 client) {
		class_1657 player = client.field_1724;
		// Dropping the compass clears every highlight and resets all counters, so picking it up
		// again scans on the very next tick.
		if (client.field_1687 == null || player == null || !isHoldingCompass(player)) {
			clearHighlights();
			ticksUntilScan = 0;
			scansSinceDebug = 0;
			rendersSinceDebug = 0;
			return;
		}

		if (ticksUntilScan > 0) {
			ticksUntilScan--;
			return;
		}

		scan(client.field_1687, player);
		// Math.max keeps the interval at least 1, so a zero or negative config value still leaves
		// one idle tick between scans.
		ticksUntilScan = Math.max(1, Config.scanIntervalTicks);
	}

	/**
	 * Counts the call before any early return, so the debug log also fires while nothing is drawn.
	 */
	private static void render(WorldRenderContext context) {
		class_310 client = class_310.method_1551();
		boolean holdingCompass = client.field_1687 != null && client.field_1724 != null && isHoldingCompass(client.field_1724);
		rendersSinceDebug++;
		if (rendersSinceDebug >= 120) {
			LOGGER.info(
				"Treasure Compass render callback: holdingCompass={}, highlightedBlocks={}, highlightedCarts={}.",
				holdingCompass,
				HIGHLIGHTED_BLOCKS.size(),
				HIGHLIGHTED_ENTITIES.size()
			);
			rendersSinceDebug = 0;
		}

		// Rechecks the world, player and held item because render can run between ticks, before
		// the tick handler clears stale highlights.
		if (HIGHLIGHTED_BLOCKS.isEmpty() && HIGHLIGHTED_ENTITIES.isEmpty() || client.field_1687 == null || client.field_1724 == null) {
			return;
		}
		if (!isHoldingCompass(client.field_1724)) {
			return;
		}

		class_243 camera = context.camera().method_19326();
		class_289 tessellator = class_289.method_1348();
		class_287 buffer = tessellator.method_1349();
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Depth testing and depth writes are off so the outlines show through walls; these states
		// and the texture, blend and line width are restored after drawing.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.disableTexture();
		RenderSystem.setShader(class_757::method_34540);
		RenderSystem.lineWidth(2.0f);
		// One line-mode batch collects every box, and the single call after both loops draws them
		// all.
		buffer.method_1328(class_293.class_5596.field_29344, class_290.field_1576);

		for (class_2338 pos : HIGHLIGHTED_BLOCKS) {
			// Coordinates are made camera-relative and padded by 0.02; a block at x = 10 seen from
			// x = 10.5 gives min -0.52 and max 0.52, a box 1.04 wide.
			drawBoxLines(
				buffer,
				pos.method_10263() - camera.field_1352 - 0.02,
				pos.method_10264() - camera.field_1351 - 0.02,
				pos.method_10260() - camera.field_1350 - 0.02,
				pos.method_10263() + 1.02 - camera.field_1352,
				pos.method_10264() + 1.02 - camera.field_1351,
				pos.method_10260() + 1.02 - camera.field_1350,
				GOLD_RED,
				GOLD_GREEN,
				GOLD_BLUE,
				GOLD_ALPHA
			);
		}

		for (class_1297 entity : HIGHLIGHTED_ENTITIES) {
			// Skips carts that method_31481 reports or whose world differs from the client's
			// current one, because the list keeps entity references from the last scan.
			if (entity.method_31481() || entity.field_6002 != client.field_1687) {
				continue;
			}
			class_238 box = entity.method_5829().method_1014(0.02);
			drawBoxLines(
				buffer,
				box.field_1323 - camera.field_1352,
				box.field_1322 - camera.field_1351,
				box.field_1321 - camera.field_1350,
				box.field_1320 - camera.field_1352,
				box.field_1325 - camera.field_1351,
				box.field_1324 - camera.field_1350,
				GOLD_RED,
				GOLD_GREEN,
				GOLD_BLUE,
				GOLD_ALPHA
			);
		}

		tessellator.method_1350();
		RenderSystem.lineWidth(1.0f);
		RenderSystem.enableTexture();
		RenderSystem.depthMask(true);
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
	}

	/**
	 * Emits the 12 edges as separate vertex pairs: four for the bottom face, four for the top and
	 * four vertical edges.
	 */
	private static void drawBoxLines(
		class_287 buffer,
		double minX,
		double minY,
		double minZ,
		double maxX,
		double maxY,
		double maxZ,
		float red,
		float green,
		float blue,
		float alpha
	) {
		drawLine(buffer, minX, minY, minZ, maxX, minY, minZ, red, green, blue, alpha);
		drawLine(buffer, maxX, minY, minZ, maxX, minY, maxZ, red, green, blue, alpha);
		drawLine(buffer, maxX, minY, maxZ, minX, minY, maxZ, red, green, blue, alpha);
		drawLine(buffer, minX, minY, maxZ, minX, minY, minZ, red, green, blue, alpha);

		drawLine(buffer, minX, maxY, minZ, maxX, maxY, minZ, red, green, blue, alpha);
		drawLine(buffer, maxX, maxY, minZ, maxX, maxY, maxZ, red, green, blue, alpha);
		drawLine(buffer, maxX, maxY, maxZ, minX, maxY, maxZ, red, green, blue, alpha);
		drawLine(buffer, minX, maxY, maxZ, minX, maxY, minZ, red, green, blue, alpha);

		drawLine(buffer, minX, minY, minZ, minX, maxY, minZ, red, green, blue, alpha);
		drawLine(buffer, maxX, minY, minZ, maxX, maxY, minZ, red, green, blue, alpha);
		drawLine(buffer, maxX, minY, maxZ, maxX, maxY, maxZ, red, green, blue, alpha);
		drawLine(buffer, minX, minY, maxZ, minX, maxY, maxZ, red, green, blue, alpha);
	}

	/**
	 * Each line costs two vertices, and in the line mode set by render each pair forms one
	 * segment.
	 */
	private static void drawLine(
		class_287 buffer,
		double x1,
		double y1,
		double z1,
		double x2,
		double y2,
		double z2,
		float red,
		float green,
		float blue,
		float alpha
	) {
		buffer.method_22912(x1, y1, z1).method_22915(red, green, blue, alpha).method_1344();
		buffer.method_22912(x2, y2, z2).method_22915(red, green, blue, alpha).method_1344();
	}

	private static boolean isHoldingCompass(class_1657 player) {
		return player.method_6047().method_31574(Treasure_compass.TREASURE_COMPASS)
			|| player.method_6079().method_31574(Treasure_compass.TREASURE_COMPASS);
	}

	/**
	 * Clears the previous results first, so a scan that finds nothing leaves nothing highlighted.
	 */
	private static void scan(class_1937 world, class_1657 player) {
		clearHighlights();
		// The box spans radius blocks each way horizontally and verticalRadius vertically; radius
		// 16 and verticalRadius 8 give 33 × 17 × 33 = 18,513 positions per scan.
		int radius = Math.max(1, Config.scanRadius);
		int verticalRadius = Math.max(1, Config.scanVerticalRadius);
		class_2338 center = player.method_24515();
		class_2338 min = center.method_10069(-radius, -verticalRadius, -radius);
		class_2338 max = center.method_10069(radius, verticalRadius, radius);
		int lootrBlockEntities = 0;
		Set<String> lootrBlockIds = new LinkedHashSet<>();

		for (class_2338 pos : class_2338.method_10097(min, max)) {
			// Positions for which method_22340 is false are skipped before any block-entity
			// lookup.
			if (!world.method_22340(pos)) {
				continue;
			}

			class_2586 blockEntity = world.method_8321(pos);
			// Counts every block entity whose block id has the "lootr" namespace, whether or not
			// it will be highlighted; only the first 8 distinct ids are kept for the log.
			if (blockEntity != null) {
				class_2960 blockId = class_2378.field_11146.method_10221(world.method_8320(pos).method_26204());
				if ("lootr".equals(blockId.method_12836())) {
					lootrBlockEntities++;
					if (lootrBlockIds.size() < 8) {
						lootrBlockIds.add(blockId.toString());
					}
				}
			}

			if (blockEntity instanceof ILootBlockEntity lootBlockEntity) {
				Set<UUID> openers = lootBlockEntity.getOpeners();
				// Containers the player has already opened are skipped. A null opener set counts
				// as unopened.
				if (openers != null && openers.contains(player.method_5667())) {
					continue;
				}
				HIGHLIGHTED_BLOCKS.add(pos.method_10062());
			}
		}

		// The upper corner moves out by one on each axis so the box covers the whole last block,
		// matching the inclusive block loop.
		class_238 searchBox = new class_238(min, max.method_10069(1, 1, 1));
		List<class_1297> entities = world.method_8333(
			null,
			searchBox,
			entity -> entity instanceof ILootCart
		);

		for (class_1297 entity : entities) {
			// The type is checked again after the query predicate to get the typed lootCart
			// binding.
			if (!(entity instanceof ILootCart lootCart)) {
				continue;
			}

			Set<UUID> openers = lootCart.getOpeners();
			if (openers != null && openers.contains(player.method_5667())) {
				continue;
			}
			HIGHLIGHTED_ENTITIES.add(entity);
		}

		scansSinceDebug++;
		// Logs one summary every fifth scan and then resets the counter.
		if (scansSinceDebug >= 5) {
			LOGGER.info(
				"Treasure Compass scan completed: origin={}, lootrBlockEntities={}, lootrBlockIds={}, highlightedBlocks={}, highlightedCarts={}.",
				center,
				lootrBlockEntities,
				lootrBlockIds,
				HIGHLIGHTED_BLOCKS.size(),
				HIGHLIGHTED_ENTITIES.size()
			);
			scansSinceDebug = 0;
		}
	}

	private static void clearHighlights() {
		HIGHLIGHTED_BLOCKS.clear();
		HIGHLIGHTED_ENTITIES.clear();
	}
}
