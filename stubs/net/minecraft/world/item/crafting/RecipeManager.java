// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import net.fabricmc.fabric.api.resource.conditions.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

public class RecipeManager {
	private final Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> recipes = new LinkedHashMap<>();

	public RecipeManager(ResourceManager resources, RegistryAccess registries) {
		RegistryOps<JsonElement> ops = registries.createSerializationContext(JsonOps.INSTANCE);
		resources.listJson("recipe").forEach((id, json) -> {
			if (!ResourceConditions.test(json, ops)) return;
			RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.get("type").getAsString()));
			// An unknown type or a parse failure aborts the whole load here, where Minecraft logs
			// the file and skips that recipe.
			if (serializer == null) throw new IllegalStateException("Unknown recipe type in " + id);
			ResourceKey<Recipe<?>> key = ResourceKey.create(Registries.RECIPE, id);
			recipes.put(key, new RecipeHolder<>(key, serializer.codec().codec().parse(ops, json).getOrThrow(e -> new IllegalStateException(id + ": " + e))));
		});
	}

	public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
}
