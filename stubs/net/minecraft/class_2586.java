// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
	public final class_2680 state;

	public class_2586(class_2680 state) {
		this.state = state;
	}
}
