// Stand-in for Lootr's chest minecart.
package net.zestyblaze.lootr.entity;

import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.zestyblaze.lootr.api.entity.ILootCart;

public class LootrChestMinecartEntity extends class_1297 implements ILootCart {
	private final Set<UUID> openers;

	/**
	 * Openers are fixed when built, and the cart takes the parent's box and never reports removal,
	 * whereas Lootr's cart adds players as they open it.
	 */
	public LootrChestMinecartEntity(class_1937 world, double x, double y, double z, Set<UUID> openers) {
		super(world, x, y, z);
		this.openers = openers;
	}

	@Override
	public Set<UUID> getOpeners() {
		return openers;
	}
}
