// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public interface ClientTickEvents {
	Event<StartTick> START_CLIENT_TICK = EventFactory.createArrayBacked(StartTick.class, ls -> c -> { for (var l : ls) l.onStartTick(c); });

	interface StartTick { void onStartTick(Minecraft client); }
}
