// Stand-in for Minecraft: a numeric trait of living entities.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {}
