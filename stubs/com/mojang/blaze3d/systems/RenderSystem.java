// Stand-in for Blaze3D's RenderSystem: no graphics card, so no effect.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public class RenderSystem {
	public static void enableBlend() {
	}

	public static void defaultBlendFunc() {
	}

	public static void disableDepthTest() {
	}

	public static void depthMask(boolean mask) {
	}

	public static void disableTexture() {
	}

	public static void setShader(Supplier<class_5944> shader) {
	}

	public static void lineWidth(float width) {
	}

	public static void enableTexture() {
	}

	public static void enableDepthTest() {
	}

	public static void disableBlend() {
	}
}
