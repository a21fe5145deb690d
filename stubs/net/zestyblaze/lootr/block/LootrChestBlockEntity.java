// Stand-in for Lootr's chest block entity.
package net.zestyblaze.lootr.block;

import java.util.Set;
import java.util.UUID;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.zestyblaze.lootr.api.blockentity.ILootBlockEntity;

public class LootrChestBlockEntity extends class_2586 implements ILootBlockEntity {
	/**
	 * Registers lootr:lootr_chest when this class first initializes, so the id exists only once a
	 * Lootr chest is built, whereas Lootr registers its blocks during mod setup.
	 */
	private static final class_2248 CHEST = class_2378.method_10230(class_2378.field_11146, new class_2960("lootr", "lootr_chest"), new class_2248());
	private final Set<UUID> openers;

	/**
	 * The opener set is fixed at construction, while Lootr's block entity adds players as they
	 * open it.
	 */
	public LootrChestBlockEntity(Set<UUID> openers) {
		super(new class_2680(CHEST));
		this.openers = openers;
	}

	@Override
	public Set<UUID> getOpeners() {
		return openers;
	}
}
