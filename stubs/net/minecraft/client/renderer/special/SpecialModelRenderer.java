// Stand-in for Minecraft.
package net.minecraft.client.renderer.special;

public interface SpecialModelRenderer {
	interface Unbaked<T> {}
}
