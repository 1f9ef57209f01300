// Stand-in for Minecraft: what a block entity is drawn from.
package net.minecraft.client.renderer.blockentity.state;

public class BlockEntityRenderState {}
