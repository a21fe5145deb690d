// Stand-in for Minecraft's Entity, as big as a minecart and never removed.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
	public class_1937 field_6002;
	private final double x, y, z;
	private final UUID uuid = UUID.randomUUID();

	public class_1297(class_1937 world, double x, double y, double z) {
		field_6002 = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Always false here, whereas Minecraft's isRemoved reports whether the entity has been
	 * removed.
	 */
	public boolean method_31481() {
		return false;
	}

	/**
	 * Every entity, players included, gets this same box resting on its position, whereas
	 * Minecraft sizes the box by entity type.
	 */
	public class_238 method_5829() {
		return new class_238(x - 0.49, y, z - 0.49, x + 0.49, y + 0.7, z + 0.49);
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}
