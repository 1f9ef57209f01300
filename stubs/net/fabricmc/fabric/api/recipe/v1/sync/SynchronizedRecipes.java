// Stand-in for Fabric API.
package net.fabricmc.fabric.api.recipe.v1.sync;

import java.util.*;
import net.minecraft.world.item.crafting.*;

public record SynchronizedRecipes(List<RecipeHolder<?>> recipes) {}
