// Stand-in for Minecraft.
package net.minecraft.core.component;

import java.util.*;
import net.minecraft.world.level.block.*;

public record BlockTransformer(List<BlockTransformData> transforms) {
	public record BlockTransformData(Block input, Block output) {}
}
