// Stand-in for Fabric API.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class ServerLevelEvents {
	public static final Event<Load> LOAD = EventFactory.createArrayBacked(Load.class, ls -> (s, l) -> { for (Load e : ls) e.onLevelLoad(s, l); });

	public interface Load { void onLevelLoad(MinecraftServer server, ServerLevel level); }
}
