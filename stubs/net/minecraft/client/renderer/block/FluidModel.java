// Stand-in for Minecraft: a fluid's sprites and tint.
package net.minecraft.client.renderer.block;

import net.minecraft.client.resources.model.sprite.Material;

public interface FluidModel {
    record Unbaked(Material still, Material flowing, Material overlay, net.minecraft.client.color.block.BlockColor tint) {}
}
