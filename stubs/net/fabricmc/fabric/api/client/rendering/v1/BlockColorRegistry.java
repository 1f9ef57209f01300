// Stand-in for Fabric API: block tints.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.color.block.BlockColor;
import net.minecraft.world.level.block.Block;

public interface BlockColorRegistry {
    java.util.Map<Block, BlockColor> COLORS = new java.util.HashMap<>();

    static void register(BlockColor color, Block... blocks) { for (var b : blocks) COLORS.put(b, color); }
}
