/*
 * Defines the mod's two packets and how they are handled. The server tells clients whether the
 * Ratlantis pack is on, and a client reports an empty left click so that the server can spread the
 * plague. Loader code supplies the registrar that wires each packet type, codec and handler in.
 */
package com.github.alexthe666.rats.server.message;

import com.github.alexthe666.rats.server.events.*;
import dev.velvora.rats.platform.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
public final class RatsNetworkHandler {
	/**
	 * toClient is for packets the server sends and toServer for packets a client sends. Each
	 * handler receives the decoded payload and a context.
	 */
	public interface PacketRegistrar {
		<T extends CustomPacketPayload> void toClient(CustomPacketPayload.Type<T> type,
				StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler);

		<T extends CustomPacketPayload> void toServer(CustomPacketPayload.Type<T> type,
				StreamCodec<RegistryFriendlyByteBuf, T> codec, BiConsumer<T, PacketContext> handler);
	}

	public record RatlantisSync(boolean enabled) implements CustomPacketPayload {
		public static final Type<RatlantisSync> TYPE = new Type<>(Identifier.fromNamespaceAndPath("rats", "ratlantis_sync"));
		/**
		 * Encoded as a single boolean.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, RatlantisSync> CODEC =
				StreamCodec.composite(ByteBufCodecs.BOOL, RatlantisSync::enabled, RatlantisSync::new);

		@Override public Type<RatlantisSync> type() { return TYPE; }
	}

	public record LeftClickEmpty() implements CustomPacketPayload {
		public static final Type<LeftClickEmpty> TYPE = new Type<>(Identifier.fromNamespaceAndPath("rats", "left_click_empty"));
		/**
		 * Carries no data; unit always decodes to this one instance.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, LeftClickEmpty> CODEC = StreamCodec.unit(new LeftClickEmpty());

		@Override public Type<LeftClickEmpty> type() { return TYPE; }
	}

	public static void register(PacketRegistrar registrar) {
		// The flag is set through enqueueWork instead of directly in the handler, and
		// clientEnabled is volatile, so threads that read it see the newest value.
		registrar.toClient(RatlantisSync.TYPE, RatlantisSync.CODEC,
				(payload, context) -> context.enqueueWork(() -> RatlantisPack.clientEnabled = payload.enabled()));
		// The packet says only that a click happened; spreadPlague checks the sending player's own
		// effect.
		registrar.toServer(LeftClickEmpty.TYPE, LeftClickEmpty.CODEC,
				(payload, context) -> context.enqueueWork(() -> RatsEvents.spreadPlague(context.player())));
	}
}
