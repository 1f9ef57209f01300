// Stand-in for Minecraft: a structure piece of a pool, by template id.
package net.minecraft.world.level.levelgen.structure.pools;

public record StructurePoolElement(String location) {
    public static StructurePoolElement single(String location) { return new StructurePoolElement(location); }
}
