// Stand-in for Minecraft: item tint sources by id.
package net.minecraft.client.color.item;

public interface ItemTintSources {
    java.util.Map<net.minecraft.resources.Identifier, com.mojang.serialization.MapCodec<?>> ID_MAPPER = new java.util.HashMap<>();
}
