package com.github.alexthe666.rats.server.misc;

import java.util.function.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
/** The running server and the client's level (null outside a world), for code that has neither at hand. */
public final class RegistryAccessHolder {
	private static MinecraftServer server;
	private static Supplier<? extends Level> clientLevel = () -> null;

	public static void setServer(MinecraftServer running) {
		server = running;
	}

	public static MinecraftServer server() {
		return server;
	}

	public static void setClientLevel(Supplier<? extends Level> level) {
		clientLevel = level;
	}

	public static Level clientLevel() {
		return clientLevel.get();
	}
}
