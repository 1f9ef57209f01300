package com.github.alexthe666.rats.server.events;

import com.github.alexthe666.rats.server.message.RatsNetworkHandler.*;
import dev.velvora.rats.platform.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
/** Whether the built-in Ratlantis pack is on: on the server, and as last told to this client. */
public final class RatlantisPack {
	public static volatile boolean serverEnabled, clientEnabled;

	public static void onLevelLoad(ServerLevel level) {
		serverEnabled = level.getServer().getPackRepository().getSelectedIds().contains("rats:ratlantis");
	}

	public static void onDatapackSync(ServerPlayer player, PlayerList players) {
		for (ServerPlayer each : player != null ? List.of(player) : players.getPlayers()) {
			Platform.INSTANCE.sendToPlayer(each, new RatlantisSync(serverEnabled));
		}
	}
}
