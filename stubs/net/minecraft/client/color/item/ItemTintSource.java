// Stand-in for Minecraft: a tint for item model layers.
package net.minecraft.client.color.item;

public interface ItemTintSource {}
