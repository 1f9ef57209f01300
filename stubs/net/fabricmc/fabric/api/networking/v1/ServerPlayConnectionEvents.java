// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;

public class ServerPlayConnectionEvents {
	public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class, ls -> (h, p, s) -> { for (Join l : ls) l.onPlayReady(h, p, s); });

	/**
	 * The sender is a Consumer, not Fabric's PacketSender.
	 */
	public interface Join { void onPlayReady(ServerGamePacketListenerImpl handler, Consumer<CustomPacketPayload> sender, MinecraftServer server); }
}
