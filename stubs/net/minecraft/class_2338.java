// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public record class_2338(int x, int y, int z) {
	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10062() {
		return this;
	}

	/**
	 * Builds every position up front as a distinct record, whereas Minecraft's iterate lazily
	 * yields one reused mutable position, which a caller must copy with method_10062 to keep.
	 */
	public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
		return IntStream.rangeClosed(a.x, b.x).boxed().flatMap(x -> IntStream.rangeClosed(a.y, b.y).boxed()
			.flatMap(y -> IntStream.rangeClosed(a.z, b.z).mapToObj(z -> new class_2338(x, y, z)))).toList();
	}
}
