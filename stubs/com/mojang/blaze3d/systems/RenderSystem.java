// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

/**
 * Every method here has an empty body, so no blend, depth, texture, shader or line-width state
 * changes, unlike Blaze3D, where these calls set OpenGL render state.
 */
public interface RenderSystem {
	static void enableBlend() {
	}

	static void defaultBlendFunc() {
	}

	static void disableDepthTest() {
	}

	static void depthMask(boolean mask) {
	}

	static void disableTexture() {
	}

	static void setShader(Supplier<class_5944> shader) {
	}

	static void lineWidth(float width) {
	}

	static void enableTexture() {
	}

	static void enableDepthTest() {
	}

	static void disableBlend() {
	}
}
