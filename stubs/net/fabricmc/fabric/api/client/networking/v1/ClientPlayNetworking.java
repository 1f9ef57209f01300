// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.network.protocol.common.custom.*;

public final class ClientPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler> RECEIVERS = new HashMap<>();

	/**
	 * Overwrites; Fabric rejects a second handler for a type.
	 */
	public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type, handler); }

	/**
	 * Calls the server handler at once, with no connection between.
	 */
	public static void send(CustomPacketPayload payload) { ServerPlayNetworking.receive(Minecraft.getInstance().serverPlayer, payload); }

	// From the server; a payload without a receiver is dropped.
	public static void receive(CustomPacketPayload payload) {
		var mc = Minecraft.getInstance();
		var handler = RECEIVERS.get(payload.type());
		if (handler != null) handler.receive(payload, new Context(mc, mc.player));
	}

	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	public record Context(Minecraft client, LocalPlayer player) {}
}
