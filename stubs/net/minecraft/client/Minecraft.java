// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.recipe.v1.sync.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.fabricmc.fabric.api.client.rendering.v1.level.*;
import net.fabricmc.fabric.api.menu.v1.*;
import net.fabricmc.fabric.api.recipe.v1.sync.*;
import net.fabricmc.fabric.api.resource.v1.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.state.level.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Minecraft {
	private static Minecraft instance;
	private final Thread thread = Thread.currentThread();
	private final Queue<Runnable> tasks = new java.util.concurrent.ConcurrentLinkedQueue<>();
	private final DeltaTracker delta = new DeltaTracker();
	public final Map<EntityType<?>, LivingEntityRenderer> renderers = new HashMap<>();
	public EntityRendererProvider.Context entityModels;
	public ClientLevel level;
	public LocalPlayer player;
	public HitResult hitResult;
	protected int missTime;
	public boolean pause, blockOutline;
	public ServerPlayer serverPlayer;
	public Screen screen;
	// What the last frame drew.
	public SubmitNodeCollector submits;
	public GuiGraphics gui;

	public static Minecraft getInstance() { return instance; }
	public boolean isPaused() { return pause; }
	public DeltaTracker getDeltaTracker() { return delta; }
	public boolean isSameThread() { return Thread.currentThread() == thread; }

	public void execute(Runnable task) {
		if (isSameThread()) task.run();
		else tasks.add(task);
	}

	public static Minecraft start(MinecraftServer server) {
		var mc = instance = new Minecraft();
		mc.level = new ClientLevel(server.overworld());
		mc.level.addFreshEntity(mc.player = new LocalPlayer(mc.level));
		var connection = (mc.serverPlayer = new ServerPlayer(server, server.overworld())).connection;
		connection.client = ClientPlayNetworking::receive;
		connection.game = packet -> mc.execute(() -> mc.handle(packet));
		mc.reloadResources();
		server.getPlayerList().placeNewPlayer(mc.serverPlayer);
		return mc;
	}

	private void handle(Object packet) {
		if (packet instanceof Recipes r) ClientRecipeSynchronizedEvent.EVENT.invoker().onRecipesSynchronized(this, new SynchronizedRecipes(r.recipes()));
		if (packet instanceof OpenScreen o) {
			var inventory = player.getInventory();
			var menu = player.containerMenu = o.data() == null ? o.type().create(o.id(), inventory)
					: ((ExtendedMenuType<?, ?>) o.type()).read(o.id(), inventory, o.data(), level.registryAccess());
			var constructor = MenuScreens.SCREENS.get(o.type());
			screen = constructor == null ? null : constructor.create(menu, inventory, o.title());
		}
	}

	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) task.run();
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
		if (missTime > 0) missTime--;
		if (!pause) level.tick();
	}

	// A left click; a swing at nothing starts a cooldown.
	public boolean startAttack() {
		if (missTime > 0 || hitResult == null || player.isHandsBusy()) return false;
		if (hitResult.getType() == HitResult.Type.MISS) missTime = 10;
		return hitResult.getType() == HitResult.Type.BLOCK;
	}

	public void reloadResources() {
		// The stand-in client reads no asset files.
		ResourceLoader.get(net.minecraft.server.packs.PackType.CLIENT_RESOURCES).listeners.values().forEach(l -> l.reload(dir -> Map.of()));
		var context = entityModels = new EntityRendererProvider.Context(ModelLayerRegistry.LAYERS);
		EntityRendererRegistry.PROVIDERS.forEach((type, provider) -> {
			var renderer = provider.create(context);
			renderers.put(type, renderer);
			LivingEntityRenderLayerRegistrationCallback.EVENT.invoker().registerRenderers(type, renderer, renderer::addLayer, context);
		});
	}

	public void renderFrame(float partialTick) {
		delta.partialTick = partialTick;
		var state = new LevelRenderState();
		// The eye sits at a fixed standing height of 1.62, whereas the game uses the player's
		// current eye height, which is lower when sneaking.
		Vec3 eye = state.cameraRenderState.pos = new Vec3(player.getX(), player.getY() + 1.62, player.getZ());
		var pose = new PoseStack();
		submits = new SubmitNodeCollector();
		for (var entity : level.entitiesForRendering()) {
			var renderer = renderers.get(entity.getType());
			// Only entities with a registered living-entity renderer are drawn, whereas the game
			// has a renderer for every entity type.
			if (renderer == null) continue;
			var entityState = renderer.createRenderState((LivingEntity) entity, partialTick);
			pose.pushPose();
			pose.translate(entityState.x - eye.x, entityState.y - eye.y, entityState.z - eye.z);
			renderer.submit(entityState, pose, submits);
			pose.popPose();
		}
		var context = new LevelRenderEvents.Context(state, pose, submits);
		blockOutline = hitResult != null && hitResult.getType() == HitResult.Type.BLOCK
				&& LevelRenderEvents.BEFORE_BLOCK_OUTLINE.invoker().beforeBlockOutline(context, hitResult);
		LevelRenderEvents.COLLECT_SUBMITS.invoker().collectSubmits(context);
		// A 854x480 window at gui scale 2.
		gui = new GuiGraphics(427, 240, new ArrayList<>());
		HudElementRegistry.ELEMENTS.forEach(e -> e.render(gui, delta));
	}
}
