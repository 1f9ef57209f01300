// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

/**
 * Omits Minecraft's matching and assembling methods.
 */
public interface Recipe<I> {
	RecipeSerializer<? extends Recipe<I>> getSerializer();

	RecipeType<? extends Recipe<I>> getType();
}
