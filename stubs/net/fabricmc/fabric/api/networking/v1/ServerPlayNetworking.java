// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerPlayNetworking {
	private static final Map<Identifier, PlayPayloadHandler> RECEIVERS = new HashMap<>();

	/**
	 * Registering an id twice replaces its receiver here; Fabric keeps the first and returns
	 * false.
	 */
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		RECEIVERS.put(type.id(), handler);
	}

	public static void send(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload sent = PayloadTypeRegistry.clientboundPlay().transmit(payload, player.registryAccess());
		player.connection.received.add(sent);
		if (player.connection.client != null) player.connection.client.accept(sent);
	}

	public static void receive(ServerPlayer player, CustomPacketPayload payload) {
		CustomPacketPayload sent = PayloadTypeRegistry.serverboundPlay().transmit(payload, player.registryAccess());
		RECEIVERS.get(sent.type().id()).receive(sent, new Context(player.level().getServer(), player));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public record Context(MinecraftServer server, ServerPlayer player) {}
}
