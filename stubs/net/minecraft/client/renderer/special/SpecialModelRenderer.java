// Stand-in for Minecraft: an item model drawn by code.
package net.minecraft.client.renderer.special;

public interface SpecialModelRenderer {
    interface Unbaked<T> {}
}
