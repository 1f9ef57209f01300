// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public final class Launch {
	private static MinecraftServer server;

	/** Boots once per JVM; later calls return the same server. */
	public static synchronized MinecraftServer boot(boolean client) {
		if (server != null) return server;
		FabricLoader.getInstance().env = client ? EnvType.CLIENT : EnvType.SERVER;
		for (Object entry : entrypoints("main")) ((ModInitializer) entry).onInitialize();
		if (client) {
			for (Object entry : entrypoints("client")) ((ClientModInitializer) entry).onInitializeClient();
		}
		MinecraftServer started = new MinecraftServer();
		started.start();
		if (client) Minecraft.start(started);
		return server = started;
	}

	private static List<Object> entrypoints(String kind) {
		List<Object> found = new ArrayList<>();
		for (ModContainer mod : FabricLoader.getInstance().mods) {
			JsonObject points = mod.json.getAsJsonObject("entrypoints");
			if (points == null || !points.has(kind)) continue;
			// Each entry must be a plain class name with a public no-argument constructor, whereas
			// Fabric Loader also accepts objects naming a language adapter, and method or field
			// references.
			for (JsonElement name : points.getAsJsonArray(kind)) {
				try {
					found.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not create entrypoint " + name, e);
				}
			}
		}
		return found;
	}

	public static void main(String[] args) throws Exception {
		boolean client = args.length > 0 && args[0].equals("client");
		MinecraftServer server = boot(client);
		for (int i = 0; i < 40; i++) {
			server.tick();
			if (client) Minecraft.getInstance().tick();
		}
		System.out.println("Entries the mods registered:");
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			long count = registry.listElements()
					.filter(entry -> !entry.key().identifier().getNamespace().equals("minecraft")).count();
			if (count > 0) System.out.println("  " + registry.key().identifier() + ": " + count);
		}
		try (var files = Files.list(FabricLoader.getInstance().getConfigDir())) {
			System.out.println("Config files: " + files.map(Path::getFileName).sorted().toList());
		}
		List<ServerPlayer> players = server.getPlayerList().getPlayers();
		System.out.println("Players joined: " + players.size() + ", payloads delivered to them: "
				+ players.stream().mapToInt(player -> player.connection.received.size()).sum());
		System.out.println("Classes changed by mixins: " + Agent.TRANSFORMED.stream().sorted().toList());
		server.stop();
		System.exit(0);
	}
}
