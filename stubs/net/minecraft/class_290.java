// Stand-in for Minecraft's VertexFormats.
package net.minecraft;

public interface class_290 {
	class_293 field_1576 = new class_293();
}
