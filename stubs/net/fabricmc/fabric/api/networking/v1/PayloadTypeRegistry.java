// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;

public class PayloadTypeRegistry {
	private static final PayloadTypeRegistry CLIENTBOUND = new PayloadTypeRegistry(), SERVERBOUND = new PayloadTypeRegistry();
	private final Map<Identifier, StreamCodec> codecs = new HashMap<>();

	public static PayloadTypeRegistry clientboundPlay() { return CLIENTBOUND; }
	public static PayloadTypeRegistry serverboundPlay() { return SERVERBOUND; }

	/**
	 * Registering an id twice replaces its codec here, where Fabric throws an
	 * IllegalArgumentException.
	 */
	public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		codecs.put(type.id(), codec);
	}

	// What the other side gets: the payload encoded, then decoded afresh.
	public <T extends CustomPacketPayload> T transmit(T payload, RegistryAccess registries) {
		StreamCodec codec = codecs.get(payload.type().id());
		if (codec == null) throw new IllegalArgumentException("Unregistered payload " + payload.type().id());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), registries);
		codec.encode(buf, payload);
		return (T) codec.decode(buf);
	}
}
