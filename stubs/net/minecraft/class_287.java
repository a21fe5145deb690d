// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
	/**
	 * Only positions are kept: method_1328 ignores mode and format, method_22915 ignores the color
	 * and method_1344 does nothing, whereas Minecraft's builder writes color into each vertex.
	 */
	List<double[]> vertices = new ArrayList<>();

	public void method_1328(class_293.class_5596 mode, class_293 format) {
	}

	public class_287 method_22912(double x, double y, double z) {
		vertices.add(new double[] {x, y, z});
		return this;
	}

	public class_287 method_22915(float r, float g, float b, float a) {
		return this;
	}

	public void method_1344() {
	}
}
