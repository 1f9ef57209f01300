// Stand-in for Minecraft.
package net.minecraft.client.color.item;

public interface ItemTintSources {
	/**
	 * A plain map here; the game uses a late-bound id mapper.
	 */
	java.util.Map<net.minecraft.resources.Identifier, com.mojang.serialization.MapCodec<?>> ID_MAPPER = new java.util.HashMap<>();
}
