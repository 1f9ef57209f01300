// Stand-in for Fabric API: the server's synced recipes reached the client.
package net.fabricmc.fabric.api.client.recipe.v1.sync;

import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.recipe.v1.sync.SynchronizedRecipes;
import net.minecraft.client.Minecraft;

public interface ClientRecipeSynchronizedEvent {
    Event<ClientRecipeSynchronizedEvent> EVENT = EventFactory.createArrayBacked(ClientRecipeSynchronizedEvent.class, ls -> (c, r) -> { for (var l : ls) l.onRecipesSynchronized(c, r); });

    void onRecipesSynchronized(Minecraft client, SynchronizedRecipes recipes);
}
