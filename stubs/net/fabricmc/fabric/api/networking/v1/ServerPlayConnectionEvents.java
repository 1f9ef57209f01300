// Stand-in for Fabric API: player join.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

public class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class, ls -> (h, p, s) -> { for (Join l : ls) l.onPlayReady(h, p, s); });

    public interface Join { void onPlayReady(ServerGamePacketListenerImpl handler, Consumer<CustomPacketPayload> sender, MinecraftServer server); }
}
