// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.client.color.block.*;
import net.minecraft.world.level.block.*;

public interface BlockColorRegistry {
	java.util.Map<Block, BlockColor> COLORS = new java.util.HashMap<>();

	static void register(BlockColor color, Block... blocks) { for (var b : blocks) COLORS.put(b, color); }
}
