// Stand-in for Minecraft: a sprite in the block atlas.
package net.minecraft.client.resources.model.sprite;

public record Material(net.minecraft.resources.Identifier texture) {}
