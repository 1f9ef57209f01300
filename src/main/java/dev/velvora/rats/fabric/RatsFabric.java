/*
 * Bootstraps the mod on the Fabric loader. It loads and bakes the server config, runs the shared
 * RatsMod init and setup, and then plugs the shared code's registration callbacks (network
 * packets, entity attributes, spawn placements) into Fabric and vanilla registries. It also
 * registers biome and loot modifiers, a villager gift table, creative tab output, recipe
 * serializer syncing and a built-in Ratlantis pack. Server lifecycle hooks keep the running server
 * in RegistryAccessHolder from startup until it stops. registerGameEvents forwards Fabric gameplay
 * events to RatsEvents and RatlantisPack and turns their results into Fabric's return conventions.
 */
package dev.velvora.rats.fabric;

import com.github.alexthe666.rats.ConfigHolder;
import com.github.alexthe666.rats.RatConfig;
import com.github.alexthe666.rats.RatsMod;
import com.github.alexthe666.rats.registry.RatsCreativeTabRegistry;
import com.github.alexthe666.rats.registry.RatsLootRegistry;
import com.github.alexthe666.rats.registry.RatsRecipeRegistry;
import com.github.alexthe666.rats.registry.RatsVillagerRegistry;
import com.github.alexthe666.rats.server.events.RatlantisPack;
import com.github.alexthe666.rats.server.events.RatsEntitySetup;
import com.github.alexthe666.rats.server.events.RatsEvents;
import com.github.alexthe666.rats.server.message.RatsNetworkHandler;
import com.github.alexthe666.rats.server.misc.RegistryAccessHolder;

import dev.velvora.rats.platform.PacketContext;

import java.util.function.BiConsumer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLevelEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.recipe.v1.sync.RecipeSynchronization;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditions;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;

public final class RatsFabric implements ModInitializer {

	@Override
	public void onInitialize() {
		// Config is loaded before anything else because later steps read it, such as the Ratlantis
		// pack registration, which checks RatConfig.ratlantisAlwaysOn.
		FabricConfig.load(ConfigHolder.SERVER_SPEC, "common");
		RatConfig.bakeServer();
		FabricMilk.register();
		ResourceConditions.register(FabricPlasticCondition.TYPE);
		RatsMod.init();
		FabricPlatform.registerAll();

		RatsMod.setup();

		RatsNetworkHandler.register(new RatsNetworkHandler.PacketRegistrar() {
			@Override
			public <T extends CustomPacketPayload> void toClient(
					CustomPacketPayload.Type<T> type,
					StreamCodec<RegistryFriendlyByteBuf, T> codec,
					BiConsumer<T, PacketContext> handler
			) {
				// On this side only the payload type and codec are registered, which lets the
				// server encode these packets for clients.
				PayloadTypeRegistry.clientboundPlay().register(type, codec);
			}

			@Override
			public <T extends CustomPacketPayload> void toServer(
					CustomPacketPayload.Type<T> type,
					StreamCodec<RegistryFriendlyByteBuf, T> codec,
					BiConsumer<T, PacketContext> handler
			) {
				PayloadTypeRegistry.serverboundPlay().register(type, codec);
				// Each serverbound payload gets a global receiver that wraps Fabric's context in
				// the shared PacketContext, so shared handlers see the sending player and can
				// schedule work.
				ServerPlayNetworking.registerGlobalReceiver(type, (payload, context) ->
						handler.accept(payload, new PacketContext() {
							@Override public Player player() {
								return context.player();
							}

							@Override public void enqueueWork(Runnable work) {
								// Work runs at once when the caller is already on the server
								// thread. Otherwise it is handed to the server executor, so world
								// state is only touched from the server thread.
								if (context.server().isSameThread()) {
									work.run();
								} else {
									context.server().execute(work);
								}
							}
						})
				);
			}
		});

		// The method reference passes each entity type and its attribute builder straight to
		// Fabric's default attribute registry.
		RatsEntitySetup.registerAttributes(FabricDefaultAttributeRegistry::register);
		RatsEntitySetup.registerSpawnPlacements(new RatsEntitySetup.SpawnPlacementSink() {
			@Override
			public <T extends net.minecraft.world.entity.Mob> void register(
					net.minecraft.world.entity.EntityType<T> type,
					net.minecraft.world.entity.SpawnPlacementType placementType,
					Heightmap.Types heightmapType,
					net.minecraft.world.entity.SpawnPlacements.SpawnPredicate<T> predicate
			) {
				net.minecraft.world.entity.SpawnPlacements.register(type, placementType, heightmapType, predicate);
			}
		});

		FabricBiomeModifiers.register();
		FabricLootModifiers.register();

		// Gives the pet shop profession a hero-of-the-village gift loot table. orElseThrow aborts
		// startup if that profession has no registry key.
		GiveGiftToHero.GIFTS.put(
				BuiltInRegistries.VILLAGER_PROFESSION.getResourceKey(RatsVillagerRegistry.PET_SHOP_OWNER.get())
						.orElseThrow(),
				RatsLootRegistry.PET_SHOP_HOTV
		);

		// Adds the mod's entries to the operator blocks tab and passes on whether op-restricted
		// items are shown, so the shared code can decide what to include.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.OP_BLOCKS).register(output ->
				RatsCreativeTabRegistry.addToVanillaTabs(
						CreativeModeTabs.OP_BLOCKS,
						output.shouldShowOpRestrictedItems(),
						output::accept
				)
		);

		// Marks these two serializers for synchronization so clients receive their recipes.
		RecipeSynchronization.synchronizeRecipeSerializer(RatsRecipeRegistry.CHEF_SERIALIZER.get());
		RecipeSynchronization.synchronizeRecipeSerializer(RatsRecipeRegistry.ARCHEOLOGIST_SERIALIZER.get());

		// When ratlantisAlwaysOn is set the pack is always enabled; otherwise it is registered
		// with the normal activation type.
		ResourceLoader.registerBuiltinPack(
				Identifier.fromNamespaceAndPath("rats", "ratlantis"),
				FabricLoader.getInstance().getModContainer("rats").orElseThrow(),
				Component.literal("Ratlantis"),
				RatConfig.ratlantisAlwaysOn ? PackActivationType.ALWAYS_ENABLED : PackActivationType.NORMAL
		);

		// The server is stored before addPetShops runs, and it is cleared again once the server
		// has stopped.
		ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			RegistryAccessHolder.setServer(server);
			RatsMod.addPetShops(server);
		});
		ServerLifecycleEvents.SERVER_STOPPED.register(server -> RegistryAccessHolder.setServer(null));

		registerGameEvents();
	}

	private static void registerGameEvents() {
		UseEntityCallback.EVENT.register((player, level, hand, entity, hit) -> {
			// Only the call without a hit result is forwarded, so the shared handler runs once per
			// interaction and not also for the positional variant. PASS always lets vanilla
			// handling continue.
			if (hit == null) {
				RatsEvents.onPlayerInteractWithEntity(player, level, hand, entity);
			}
			return InteractionResult.PASS;
		});
		UseBlockCallback.EVENT.register((player, level, hand, hit) -> {
			// A FAIL from the shared handler cancels the block use: the server reports FAIL and
			// the client reports SUCCESS. Any other result passes through.
			if (RatsEvents.onRightClickBlock(player, level, hand, hit) == InteractionResult.FAIL) {
				return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.FAIL;
			}
			return InteractionResult.PASS;
		});
		// Fabric's ALLOW events return true to let death or damage proceed, while the shared
		// handlers return true to cancel, hence the negation.
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> !RatsEvents.onLivingDeath(entity));
		ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !RatsEvents.onIncomingDamage(entity, source, amount));
		ServerLevelEvents.LOAD.register((server, level) -> {
			RatsEvents.onLevelLoad(level);
			RatlantisPack.onLevelLoad(level);
		});
		ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((player, joined) -> {
			// Runs on every data pack sync and passes the synced player along with the server's
			// player list.
			RatlantisPack.onDatapackSync(player, player.level().getServer().getPlayerList());
		});
		// Forwards player logins and every server-side entity load to the shared handlers.
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> RatsEvents.onPlayerLoggedIn(handler.player));
		ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> RatsEvents.onEntityJoin(entity));
	}
}
