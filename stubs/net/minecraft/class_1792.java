// Stand-in for Minecraft's Item and Item.Settings.
package net.minecraft;

public record class_1792(class_1793 settings) {
	public static class class_1793 {
		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_7892(class_1761 group) {
			return this;
		}
	}
}
