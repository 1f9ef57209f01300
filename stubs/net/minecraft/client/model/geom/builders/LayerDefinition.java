// Stand-in for Minecraft: a model's parts, here only its texture size.
package net.minecraft.client.model.geom.builders;

public record LayerDefinition(int textureWidth, int textureHeight) {}
