// Stand-in for Minecraft's Tessellator: with no screen, drawn keeps the last draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_289 {
	private static final class_289 INSTANCE = new class_289();
	private final class_287 buffer = new class_287();
	public List<double[]> drawn = List.of();

	public static class_289 method_1348() {
		return INSTANCE;
	}

	public class_287 method_1349() {
		return buffer;
	}

	public void method_1350() {
		drawn = buffer.vertices;
		buffer.vertices = new ArrayList<>();
	}
}
