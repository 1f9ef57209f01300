package dev.velvora.rats;

import net.fabricmc.loader.impl.Launch;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

/** Boots the mod once per JVM as the client start does; every test runs in that game. */
public abstract class GameTest {
	protected static final MinecraftServer SERVER = Launch.boot(true);
	protected static final Minecraft MC = Minecraft.getInstance();
}
