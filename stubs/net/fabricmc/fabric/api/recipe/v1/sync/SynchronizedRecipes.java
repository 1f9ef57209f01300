// Stand-in for Fabric API: recipes sent to a client.
package net.fabricmc.fabric.api.recipe.v1.sync;

import java.util.List;

import net.minecraft.world.item.crafting.RecipeHolder;

public record SynchronizedRecipes(List<RecipeHolder<?>> recipes) {}
