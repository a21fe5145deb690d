// Stand-in for Minecraft's ItemGroup (TOOLS).
package net.minecraft;

public enum class_1761 {
	field_7930
}
