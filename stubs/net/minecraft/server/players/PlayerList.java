// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.fabricmc.fabric.api.recipe.v1.sync.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl.*;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	public int viewDistance = 10;

	public PlayerList(MinecraftServer server) { this.server = server; }

	public MinecraftServer getServer() { return server; }
	public List<ServerPlayer> getPlayers() { return players; }
	public int getViewDistance() { return viewDistance; }

	/**
	 * Takes only the player, where the game also takes the connection and a login cookie.
	 */
	public void placeNewPlayer(ServerPlayer player) {
		players.add(player);
		player.level().addFreshEntity(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, p -> ServerPlayNetworking.send(player, p), server);
		sync(player, true);
	}

	// After a data reload every player gets the new data.
	public void reloadResources() { players.forEach(player -> sync(player, false)); }

	private void sync(ServerPlayer player, boolean joined) {
		ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.invoker().onSyncDataPackContents(player, joined);
		player.connection.send(new Recipes(server.getRecipeManager().getRecipes().stream()
			.filter(r -> RecipeSynchronization.SERIALIZERS.contains(r.value().getSerializer())).toList()));
	}
}
