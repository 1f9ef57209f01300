/*
 * Defines a single record type for two one-item recipe kinds, the chef's and the archeologist's,
 * told apart by the chef flag. serializer builds a serializer for one kind: its JSON codec and its
 * network codec carry only input, result and count, and both fill in the chef flag that was
 * captured when the serializer was built. getSerializer and getType then use the same flag to pick
 * the matching registry entries.
 */
package com.github.alexthe666.rats.server.recipes;

import com.github.alexthe666.rats.registry.*;
import com.mojang.serialization.*;
import com.mojang.serialization.codecs.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
/** What a chef rat cooks, or an archeologist rat digs out of, one item; chef tells the type. */
public record RatRecipe(boolean chef, Item input, Item result, int count) implements Recipe<Container> {
	/**
	 * chef is never read from data, so a recipe's kind comes only from the serializer that decoded
	 * it; serializer(false) always yields archeologist records.
	 */
	public static RecipeSerializer<RatRecipe> serializer(boolean chef) {
		MapCodec<RatRecipe> codec = RecordCodecBuilder.mapCodec(i -> i.group(
				BuiltInRegistries.ITEM.byNameCodec().fieldOf("input").forGetter(RatRecipe::input),
				BuiltInRegistries.ITEM.byNameCodec().fieldOf("result").forGetter(RatRecipe::result),
				Codec.INT.fieldOf("count").forGetter(RatRecipe::count)
		).apply(i, (input, result, count) -> new RatRecipe(chef, input, result, count)));
		StreamCodec<RegistryFriendlyByteBuf, Item> item = ByteBufCodecs.registry(Registries.ITEM);
		// The encoder writes input, result, count in that order, and the decoder must read them in
		// the same order. Java evaluates constructor arguments left to right, so the first
		// item.decode fills input.
		StreamCodec<RegistryFriendlyByteBuf, RatRecipe> stream = StreamCodec.of((buf, recipe) -> {
			item.encode(buf, recipe.input);
			item.encode(buf, recipe.result);
			buf.writeInt(recipe.count);
		}, buf -> new RatRecipe(chef, item.decode(buf), item.decode(buf), buf.readInt()));
		// Each call returns the same two codec instances, built once per serializer.
		return new RecipeSerializer<>() {
			@Override public MapCodec<RatRecipe> codec() { return codec; }
			@Override public StreamCodec<RegistryFriendlyByteBuf, RatRecipe> streamCodec() { return stream; }
		};
	}

	@Override
	public RecipeSerializer<RatRecipe> getSerializer() {
		return (chef ? RatsRecipeRegistry.CHEF_SERIALIZER : RatsRecipeRegistry.ARCHEOLOGIST_SERIALIZER).get();
	}

	@Override
	public RecipeType<RatRecipe> getType() {
		return (chef ? RatsRecipeRegistry.CHEF : RatsRecipeRegistry.ARCHEOLOGIST).get();
	}
}
