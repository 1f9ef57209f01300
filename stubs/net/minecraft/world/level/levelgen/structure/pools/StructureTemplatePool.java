// Stand-in for Minecraft: a pool of structure pieces villages are built from.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.*;

public class StructureTemplatePool {
    public final List<StructurePoolElement> templates = new ArrayList<>();
}
