// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
	/**
	 * Both hands start as the same stack with a null item, and the getters return plain fields,
	 * not inventory slots as in Minecraft.
	 */
	public class_1799 mainHand = new class_1799(null);
	public class_1799 offHand = mainHand;

	public class_1657(class_1937 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public class_1799 method_6047() {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}
}
