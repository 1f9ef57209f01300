// Stand-in for Minecraft: a placed feature, known by key only.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {}
