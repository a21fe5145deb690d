// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
	/**
	 * Blocks exist only as block entities keyed by position; any other position is empty.
	 */
	public final Map<class_2338, class_2586> blocks = new HashMap<>();
	public final List<class_1297> entities = new ArrayList<>();

	public boolean method_22340(class_2338 pos) {
		return pos.y() >= -64 && pos.y() <= 319;
	}

	public class_2586 method_8321(class_2338 pos) {
		return blocks.get(pos);
	}

	/**
	 * A position with no block entity throws NullPointerException here, whereas Minecraft's
	 * getBlockState returns the air state.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return blocks.get(pos).state;
	}

	public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
		return entities.stream().filter(e -> e != except && e.method_5829().method_994(box) && predicate.test(e)).toList();
	}
}
