// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public interface class_757 {
	static class_5944 method_34540() {
		return new class_5944();
	}
}
