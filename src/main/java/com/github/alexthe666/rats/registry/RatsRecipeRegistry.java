/*
 * Registers the chef and archeologist recipe types, and a serializer for each, all typed to
 * RatRecipe. ClientRecipes sorts synced recipes into two lists by these types.
 */
package com.github.alexthe666.rats.registry;

import com.github.alexthe666.rats.server.recipes.*;
import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.crafting.*;
public final class RatsRecipeRegistry {
	public static final Registrar<RecipeType<?>> TYPES = Registrar.create(Registries.RECIPE_TYPE, "rats");
	public static final Registrar<RecipeSerializer<?>> SERIALIZERS = Registrar.create(Registries.RECIPE_SERIALIZER, "rats");
	public static final RegistryEntry<RecipeType<?>, RecipeType<RatRecipe>> CHEF = TYPES.register("chef", RecipeType::simple),
			ARCHEOLOGIST = TYPES.register("archeologist", RecipeType::simple);
	/**
	 * The two serializers differ only by the boolean passed to RatRecipe.serializer: true for
	 * chef, false for archeologist.
	 */
	public static final RegistryEntry<RecipeSerializer<?>, RecipeSerializer<RatRecipe>> CHEF_SERIALIZER =
			SERIALIZERS.register("chef", () -> RatRecipe.serializer(true)),
			ARCHEOLOGIST_SERIALIZER = SERIALIZERS.register("archeologist", () -> RatRecipe.serializer(false));
}
