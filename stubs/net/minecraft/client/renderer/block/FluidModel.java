// Stand-in for Minecraft.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.sprite.*;

public interface FluidModel {
	record Unbaked(Material still, Material flowing, Material overlay, net.minecraft.client.color.block.BlockColor tint) {}
}
