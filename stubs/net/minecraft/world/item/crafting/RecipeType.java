// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;

public interface RecipeType<T extends Recipe<?>> {
	static <T extends Recipe<?>> RecipeType<T> simple(Identifier id) {
		return new RecipeType<>() {
			@Override public String toString() { return id.toString(); }
		};
	}
}
