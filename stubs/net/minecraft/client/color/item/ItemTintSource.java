// Stand-in for Minecraft.
package net.minecraft.client.color.item;

public interface ItemTintSource {}
