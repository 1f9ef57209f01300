// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.recipe.v1.sync;

import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.recipe.v1.sync.*;
import net.minecraft.client.*;

public interface ClientRecipeSynchronizedEvent {
	Event<ClientRecipeSynchronizedEvent> EVENT = EventFactory.createArrayBacked(ClientRecipeSynchronizedEvent.class, ls -> (c, r) -> { for (var l : ls) l.onRecipesSynchronized(c, r); });

	void onRecipesSynchronized(Minecraft client, SynchronizedRecipes recipes);
}
