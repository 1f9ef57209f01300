// Stand-in for Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class PlayerLookup {
	public static Collection<ServerPlayer> all(MinecraftServer server) { return server.getPlayerList().getPlayers(); }

	public static Collection<ServerPlayer> tracking(Entity entity) {
		return tracking((ServerLevel) entity.level(), entity.blockPosition()).stream().filter(p -> p != entity).toList();
	}

	public static Collection<ServerPlayer> tracking(ServerLevel level, BlockPos pos) {
		// A square of view distance counts here, not Fabric's chunk tracking.
		int r = level.getServer().getPlayerList().getViewDistance() * 16;
		return level.players().stream().filter(p -> Math.abs(p.getBlockX() - pos.getX()) <= r && Math.abs(p.getBlockZ() - pos.getZ()) <= r).toList();
	}
}
