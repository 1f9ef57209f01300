// Stand-in for Minecraft.
package net.minecraft.server.network;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.crafting.*;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer player;
	// Every payload sent to this player, as decoded for the client.
	public final List<CustomPacketPayload> received = new CopyOnWriteArrayList<>();
	// The local client's handlers of payloads and of game packets, set when it joins.
	public Consumer<CustomPacketPayload> client;
	public Consumer<Object> game;

	public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }

	public void send(Object packet) {
		if (game != null) game.accept(packet);
	}

	// data: an extended menu type's opening data, else null.
	public record OpenScreen(int id, MenuType<?> type, Component title, byte[] data) {}

	public record Recipes(List<RecipeHolder<?>> recipes) {}
}
