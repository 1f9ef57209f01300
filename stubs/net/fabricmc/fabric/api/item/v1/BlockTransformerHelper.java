// Stand-in for Fabric API.
package net.fabricmc.fabric.api.item.v1;

import java.util.*;
import net.minecraft.world.level.block.*;

public class BlockTransformerHelper {
	public static final Map<Block, Block> STRIPPED = new HashMap<>();

	public static void registerStripping(Block input, Block stripped) { STRIPPED.put(input, stripped); }
}
