// Stand-in for Minecraft: a recipe.
package net.minecraft.world.item.crafting;

public interface Recipe<I> {
    RecipeSerializer<? extends Recipe<I>> getSerializer();

    RecipeType<? extends Recipe<I>> getType();
}
