// Stand-in for Minecraft's Tessellator: drawn keeps the last draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_289 extends class_287 {
	private static final class_289 INSTANCE = new class_289();
	public List<double[]> drawn = List.of();

	public static class_289 method_1348() {
		return INSTANCE;
	}

	public class_287 method_1349() {
		return this;
	}

	public void method_1350() {
		drawn = vertices;
		vertices = new ArrayList<>();
	}
}
