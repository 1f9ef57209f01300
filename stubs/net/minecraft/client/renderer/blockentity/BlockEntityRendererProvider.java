// Stand-in for Minecraft: makes a block entity renderer.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<B, S> {}
