// Stand-in for Minecraft's BlockPos (getX/Y/Z, add, toImmutable, iterate).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(method_10263 + dx, method_10264 + dy, method_10260 + dz);
	}

	public class_2338 method_10062() {
		return this;
	}

	public static Iterable<class_2338> method_10097(class_2338 low, class_2338 high) {
		List<class_2338> all = new ArrayList<>();
		for (int x = low.method_10263; x <= high.method_10263; x++) {
			for (int y = low.method_10264; y <= high.method_10264; y++) {
				for (int z = low.method_10260; z <= high.method_10260; z++) {
					all.add(new class_2338(x, y, z));
				}
			}
		}
		return all;
	}
}
