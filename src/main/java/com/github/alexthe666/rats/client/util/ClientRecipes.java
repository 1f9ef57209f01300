package com.github.alexthe666.rats.client.util;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.recipes.*;
import java.util.*;
import net.minecraft.world.item.crafting.*;
/** The chef and archeologist recipes the server last synced; the client has no recipe manager of its own. */
public final class ClientRecipes {
	public static volatile List<RatRecipe> chef = List.of(), archeologist = List.of();

	public static void received(List<? extends Recipe<?>> recipes) {
		chef = of(recipes, RatsRecipeRegistry.CHEF.get());
		archeologist = of(recipes, RatsRecipeRegistry.ARCHEOLOGIST.get());
	}

	private static List<RatRecipe> of(List<? extends Recipe<?>> recipes, RecipeType<RatRecipe> type) {
		return recipes.stream().filter(r -> r.getType() == type).map(RatRecipe.class::cast).toList();
	}
}
