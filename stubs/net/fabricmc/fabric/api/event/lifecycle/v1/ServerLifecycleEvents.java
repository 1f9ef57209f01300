// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerLifecycleEvents {
	public static final Event<ServerStarting> SERVER_STARTING = EventFactory.createArrayBacked(ServerStarting.class,
		ls -> s -> { for (ServerStarting l : ls) l.onServerStarting(s); });
	public static final Event<ServerStopping> SERVER_STOPPING = EventFactory.createArrayBacked(ServerStopping.class,
		ls -> s -> { for (ServerStopping l : ls) l.onServerStopping(s); });
	public static final Event<ServerStopped> SERVER_STOPPED = EventFactory.createArrayBacked(ServerStopped.class,
		ls -> s -> { for (ServerStopped l : ls) l.onServerStopped(s); });
	public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = EventFactory.createArrayBacked(
		SyncDataPackContents.class, ls -> (p, j) -> { for (SyncDataPackContents l : ls) l.onSyncDataPackContents(p, j); });

	public interface ServerStarting { void onServerStarting(MinecraftServer server); }
	public interface ServerStopping { void onServerStopping(MinecraftServer server); }
	public interface ServerStopped { void onServerStopped(MinecraftServer server); }
	public interface SyncDataPackContents { void onSyncDataPackContents(ServerPlayer player, boolean joined); }
}
