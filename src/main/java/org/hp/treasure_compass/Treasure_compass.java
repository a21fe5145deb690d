/*
 * Defines the mod identifier and builds and registers one compass object when the class loads,
 * with the identifier as both namespace and path; initialization then runs Config.load().
 */
package org.hp.treasure_compass;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Treasure_compass implements ModInitializer {
	public static final String MODID = "treasure_compass";
	/**
	 * Registering in a static field means any class that reads TREASURE_COMPASS triggers
	 * registration first.
	 */
	public static final class_1792 TREASURE_COMPASS = class_2378.method_10230(
		class_2378.field_11142,
		new class_2960(MODID, MODID),
		new class_1792(new class_1792.class_1793().method_7889(1).method_7892(class_1761.field_7930))
	);

	@Override
	public void onInitialize() {
		Config.load();
	}
}
