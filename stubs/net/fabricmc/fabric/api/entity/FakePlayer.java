// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity;

import java.util.*;
import net.minecraft.server.level.*;

public class FakePlayer extends ServerPlayer {
	private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();

	protected FakePlayer(ServerLevel level) { super(level.getServer(), level); }

	public static FakePlayer get(ServerLevel level) { return PLAYERS.computeIfAbsent(level, FakePlayer::new); }
}
