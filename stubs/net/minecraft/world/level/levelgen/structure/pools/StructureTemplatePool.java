// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;

public class StructureTemplatePool {
	public final List<StructurePoolElement> templates = new ArrayList<>();
}
