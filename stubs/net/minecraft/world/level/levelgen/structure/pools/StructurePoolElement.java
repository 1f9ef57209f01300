// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.pools;

public record StructurePoolElement(String location) {
	/**
	 * This stub returns the element itself, unlike Minecraft, which returns a function taking the
	 * pool projection.
	 */
	public static StructurePoolElement single(String location) { return new StructurePoolElement(location); }
}
