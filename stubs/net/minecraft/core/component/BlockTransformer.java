// Stand-in for Minecraft: block changes a tool makes.
package net.minecraft.core.component;

import java.util.List;

import net.minecraft.world.level.block.Block;

public record BlockTransformer(List<BlockTransformData> transforms) {
    public record BlockTransformData(Block input, Block output) {}
}
