// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.repository.*;
import net.minecraft.server.players.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.structure.pools.*;

public class MinecraftServer {
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	private final PlayerList playerList = new PlayerList(this);
	// The world's own registries: some overworld biomes and village house pools.
	private final List<Registry<?>> registries = new ArrayList<>();
	private final RegistryAccess registryAccess = new RegistryAccess(registries);
	private ServerLevel overworld;
	private PackRepository packs;
	private ReloadableServerRegistries.Holder reloadable;
	private RecipeManager recipes;

	public MinecraftServer() {
		Registry<Biome> biomes = new MappedRegistry<>(Registries.BIOME);
		for (String name : List.of("plains", "forest", "desert")) {
			biomes.register(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(name)), new Biome())
				.tags.add(TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace("is_overworld")));
		}
		Registry<StructureTemplatePool> pools = new MappedRegistry<>(Registries.TEMPLATE_POOL);
		for (String village : List.of("plains", "desert", "savanna", "snowy", "taiga")) {
			pools.register(ResourceKey.create(Registries.TEMPLATE_POOL, Identifier.withDefaultNamespace("village/" + village + "/houses")),
				new StructureTemplatePool());
		}
		registries.addAll(List.of(biomes, pools));
	}

	/**
	 * Fires SERVER_STARTING, loads data, applies biome changes and loads only the overworld;
	 * unlike a Fabric server, SERVER_STARTED never fires here.
	 */
	public void start() {
		ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
		loadData();
		BiomeModifications.apply(registryAccess.lookupOrThrow(Registries.BIOME));
		overworld = new ServerLevel(this, Level.OVERWORLD);
		ServerLevelEvents.LOAD.invoker().onLevelLoad(this, overworld);
	}

	private void loadData() {
		packs = new PackRepository();
		reloadable = ReloadableServerRegistries.load(packs);
		recipes = new RecipeManager(packs, registryAccess);
	}

	// Like /reload: data read again and sent to every player.
	public void reloadResources() {
		// Runs at once with no pack ids, where the game's reloadResources takes the selected ids
		// and returns a future.
		loadData();
		playerList.reloadResources();
	}

	public void stop() {
		ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
		ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
	}

	/**
	 * Runs queued tasks, then ticks only the overworld; no Fabric server tick events fire here.
	 */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		overworld.tick();
	}

	public boolean isSameThread() { return Thread.currentThread() == thread; }

	public void execute(Runnable task) {
		if (isSameThread()) task.run();
		else tasks.add(task);
	}

	public PlayerList getPlayerList() { return playerList; }
	public RegistryAccess registryAccess() { return registryAccess; }
	public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadable; }
	public PackRepository getPackRepository() { return packs; }
	public RecipeManager getRecipeManager() { return recipes; }
	public ServerLevel overworld() { return overworld; }
}
