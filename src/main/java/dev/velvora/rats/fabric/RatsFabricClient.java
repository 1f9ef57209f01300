/*
 * Runs once when the Fabric client starts and connects the loader-neutral client setup code to
 * Fabric's and vanilla's registries and events. Config is loaded and baked first, then the client
 * level supplier and outgoing packet sender are installed. Each RatsClientSetup and
 * RatsNetworkHandler registration call gets an anonymous sink whose callbacks forward straight to
 * the matching Fabric or vanilla registry, so the shared code never handles Fabric types. The
 * remaining hooks for render layers, armor, reload, tooltips, HUD, outline, overlays, ticks and
 * recipes hand their event data to the shared client classes when the event fires.
 */
package dev.velvora.rats.fabric;

import com.github.alexthe666.rats.ConfigHolder;
import com.github.alexthe666.rats.RatConfig;
import com.github.alexthe666.rats.client.events.RatsClientEvents;
import com.github.alexthe666.rats.client.events.RatsClientSetup;
import com.github.alexthe666.rats.client.model.hats.AbstractHatModel;
import com.github.alexthe666.rats.client.render.RatsArmorModels;
import com.github.alexthe666.rats.client.util.ClientRecipes;
import com.github.alexthe666.rats.server.items.RatlantisArmorItem;
import com.github.alexthe666.rats.server.message.RatsNetworkHandler;
import com.github.alexthe666.rats.server.misc.RegistryAccessHolder;
import com.mojang.serialization.MapCodec;

import dev.velvora.rats.platform.PacketContext;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.recipe.v1.sync.ClientRecipeSynchronizedEvent;
import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.color.item.ItemTintSources;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperties;
import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Fabric client bootstrap. Wires every {@link RatsClientSetup} registration edge to its
 * Fabric API equivalent, together with the client networking, rendering, resource and
 * event hooks.
 */
public final class RatsFabricClient implements ClientModInitializer {

    // Ratlantis armor textures: the legs layer uses the humanoid_leggings/ path,
    // distinct from the chest layer's humanoid/ path.
    private static final Identifier RATLANTIS_ARMOR =
            Identifier.fromNamespaceAndPath("rats", "textures/entity/equipment/humanoid/ratlantis.png");
    /**
     * Used in registerArmorRenderers only when the slot is LEGS; every other slot gets
     * RATLANTIS_ARMOR.
     */
    private static final Identifier RATLANTIS_LEGGINGS =
            Identifier.fromNamespaceAndPath("rats", "textures/entity/equipment/humanoid_leggings/ratlantis.png");

    /**
     * Called by the Fabric loader for the client environment. Config loading comes before baking,
     * and the sender and level supplier are set near the top, ahead of the many registrations that
     * follow.
     */
    @Override
    public void onInitializeClient() {
        // Loads the client spec from the config named "client" so that bakeClient, on the next
        // line, works from the loaded values instead of the spec's defaults.
        FabricConfig.load(ConfigHolder.CLIENT_SPEC, "client");
        RatConfig.bakeClient();

        // Client level holder and the client-side packet sender.
        RegistryAccessHolder.setClientLevel(() -> Minecraft.getInstance().level);
        // Shared code sends server-bound payloads through FabricPlatform.clientSender, so it must
        // be assigned before any such send happens.
        FabricPlatform.clientSender = ClientPlayNetworking::send;

        // Register the S2C payload receivers against RatsNetworkHandler's declarations.
        RatsNetworkHandler.register(new RatsNetworkHandler.PacketRegistrar() {
            // Adapts each server-to-client handler from RatsNetworkHandler to Fabric, building a
            // PacketContext around Fabric's per-packet context for every received payload.
            @Override
            public <T extends CustomPacketPayload> void toClient(CustomPacketPayload.Type<T> type,
                                                                 StreamCodec<RegistryFriendlyByteBuf, T> codec,
                                                                 BiConsumer<T, PacketContext> handler) {
                // A global receiver stays registered across connections, so the handler runs for
                // every payload of this type the server sends.
                ClientPlayNetworking.registerGlobalReceiver(type,
                        (payload, context) -> handler.accept(payload, new PacketContext() {
                            @Override
                            public net.minecraft.world.entity.player.Player player() {
                                // On the client this is the local player receiving the packet.
                                return context.player();
                            }

                            @Override
                            public void enqueueWork(Runnable work) {
                                // Work from a handler already on the client thread runs
                                // immediately instead of waiting for the next task pass. Otherwise
                                // it is handed to the client executor, so game state is touched
                                // only on the main thread.
                                if (context.client().isSameThread()) {
                                    work.run();
                                } else {
                                    context.client().execute(work);
                                }
                            }
                        }));
            }

            @Override
            public <T extends CustomPacketPayload> void toServer(CustomPacketPayload.Type<T> type,
                                                                 StreamCodec<RegistryFriendlyByteBuf, T> codec,
                                                                 BiConsumer<T, PacketContext> handler) {
                // The client registers no server-bound receivers.
            }
        });

        // Each callback puts a codec into a vanilla ID_MAPPER under the given id. Item model JSON
        // that names that id can then decode the mod's range property, conditional property, tint
        // source or special renderer.
        RatsClientSetup.registerItemModels(new RatsClientSetup.ItemModelSink() {
            @Override
            public void rangeProperty(Identifier id, MapCodec<? extends RangeSelectItemModelProperty> codec) {
                RangeSelectItemModelProperties.ID_MAPPER.put(id, codec);
            }

            @Override
            public void conditionalProperty(Identifier id, MapCodec<? extends ConditionalItemModelProperty> codec) {
                ConditionalItemModelProperties.ID_MAPPER.put(id, codec);
            }

            @Override
            public void tintSource(Identifier id, MapCodec<? extends ItemTintSource> codec) {
                ItemTintSources.ID_MAPPER.put(id, codec);
            }

            @Override
            public void specialRenderer(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked<?>> codec) {
                SpecialModelRenderers.ID_MAPPER.put(id, codec);
            }
        });

        RatsClientSetup.registerScreens(new RatsClientSetup.ScreenSink() {
            @Override
            public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void screen(
                    MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor) {
                // Binds the menu type to its screen constructor, so opening that menu on the
                // client builds the mod's screen.
                MenuScreens.register(type, constructor);
            }
        });

        // definition::get defers building the layer definition until Fabric asks for it, instead
        // of building it here.
        RatsClientSetup.registerLayerDefinitions(
                (location, definition) -> ModelLayerRegistry.registerModelLayer(location, definition::get));

        // Both callbacks pass the type and provider through unchanged; Fabric keeps the provider
        // and uses it when it creates renderers.
        RatsClientSetup.registerRenderers(new RatsClientSetup.RendererSink() {
            @Override
            public <E extends net.minecraft.world.entity.Entity> void entity(
                    net.minecraft.world.entity.EntityType<? extends E> type,
                    net.minecraft.client.renderer.entity.EntityRendererProvider<E> provider) {
                EntityRendererRegistry.register(type, provider);
            }

            @Override
            public <B extends net.minecraft.world.level.block.entity.BlockEntity, S extends net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState> void blockEntity(
                    net.minecraft.world.level.block.entity.BlockEntityType<? extends B> type,
                    net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider<B, S> provider) {
                BlockEntityRendererRegistry.register(type, provider);
            }
        });

        RatsClientSetup.registerParticles(new RatsClientSetup.ParticleSink() {
            @Override
            public <T extends net.minecraft.core.particles.ParticleOptions> void sprite(
                    net.minecraft.core.particles.ParticleType<T> type,
                    Function<net.minecraft.client.particle.SpriteSet, net.minecraft.client.particle.ParticleProvider<T>> registration) {
                // The cast selects Fabric's PendingParticleProvider overload, which supplies the
                // sprite set once particle sprites are loaded. registration then builds the
                // provider from that set.
                ParticleProviderRegistry.getInstance()
                        .register(type, (ParticleProviderRegistry.PendingParticleProvider<T>)
                                sprites -> registration.apply(sprites));
            }

            @Override
            public <T extends net.minecraft.core.particles.ParticleOptions> void special(
                    net.minecraft.core.particles.ParticleType<T> type,
                    net.minecraft.client.particle.ParticleProvider<T> provider) {
                // Special particles need no sprite set, so their ready-made provider is registered
                // directly.
                ParticleProviderRegistry.getInstance().register(type, provider);
            }
        });

        // The method reference fits the sink's shape, so each block tint goes straight to Fabric's
        // block color registry.
        RatsClientSetup.registerBlockTints(BlockColorRegistry::register);

        // Attach the mod's render layers to every living entity renderer.
        LivingEntityRenderLayerRegistrationCallback.EVENT.register((type, renderer, helper, context)
                -> attachRenderLayers(renderer));

        // Milk fluid rendering, using the milk_still texture for both still and flowing sprites.
        Material milk = new Material(Identifier.fromNamespaceAndPath("forge", "block/milk_still"));
        FluidRenderingRegistry.register(FabricMilk.MILK,
                new FluidModel.Unbaked(milk, milk, null, null));

        // Ratlantis armor rendering.
        registerArmorRenderers();

        // Drop the cached armor models on client resource reload.
        ResourceLoader.get(PackType.CLIENT_RESOURCES).registerReloadListener(
                Identifier.fromNamespaceAndPath("rats", "armor_models"),
                (ResourceManagerReloadListener) manager -> RatsArmorModels.clear());

        // Item tooltips.
        ItemTooltipCallback.EVENT.register((stack, context, flag, lines) -> RatsClientEvents.onTooltip(
                stack, Minecraft.getInstance().player, lines));

        // Plague hearts, drawn after the vanilla health bar.
        HudElementRegistry.attachElementAfter(VanillaHudElements.HEALTH_BAR,
                Identifier.fromNamespaceAndPath("rats", "plague_hearts"),
                (graphics, delta) -> RatsClientEvents.renderPlagueHearts(graphics));

        // Suppress the block highlight outline where the mod asks for it.
        LevelRenderEvents.BEFORE_BLOCK_OUTLINE.register((context, outline) -> {
            // Returning true lets the vanilla outline draw. It is false only when a level exists,
            // the crosshair is on a block and cancelBlockHighlight asks to hide it for that
            // position.
            ClientLevel level = Minecraft.getInstance().level;
            HitResult hit = Minecraft.getInstance().hitResult;
            // A null hit result or one on an entity fails the instanceof check, so the outline is
            // kept, as it is when no level is loaded.
            return level == null || !(hit instanceof BlockHitResult blockHit)
                    || !RatsClientEvents.cancelBlockHighlight(level, blockHit.getBlockPos());
        });
        // Submit the mod's world overlays from the camera's position and orientation.
        LevelRenderEvents.COLLECT_SUBMITS.register(context -> {
            // Camera position and orientation come from this frame's level render state, so
            // overlays line up with the camera the level is drawn from.
            CameraRenderState camera = context.levelState().cameraRenderState;
            float partialTick = Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(false);
            // The pose stack and submit collector come from the event context, so overlays are
            // submitted into the same pass as the level.
            RatsClientEvents.submitWorldOverlays(context.poseStack(), context.submitNodeCollector(),
                    camera.pos, camera.orientation, partialTick);
        });

        // Per-tick client player hook, skipped while the game is paused.
        ClientTickEvents.START_CLIENT_TICK.register(client -> {
            // The player is null before a world is joined, and the pause check stops the hook
            // while a single-player game is paused.
            if (client.player != null && !client.isPaused()) {
                RatsClientEvents.onClientEntityTick(client.player);
            }
        });

        // Feed the client recipe view from the server's synchronized recipes.
        ClientRecipeSynchronizedEvent.EVENT.register((client, recipes) -> ClientRecipes.received(
                recipes.recipes().stream()
                        .map(net.minecraft.world.item.crafting.RecipeHolder::value)
                        .toList()));
    }

    private static void attachRenderLayers(LivingEntityRenderer<?, ?, ?> renderer) {
        // The lambda adapts renderer.addLayer to the consumer the shared code expects.
        // RatsClientSetup decides which layers, if any, a given renderer gets.
        RatsClientSetup.attachRenderLayers(renderer, layer -> renderer.addLayer(layer));
    }

    private static void registerArmorRenderers() {
        // The registry is scanned once at init, so only RatlantisArmorItem instances registered by
        // then get this renderer. Items are matched by class, not by id.
        List<Item> armor = new ArrayList<>();
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof RatlantisArmorItem) {
                armor.add(item);
            }
        }
        // One renderer serves every collected item; the slot picks the model and texture on each
        // call.
        ArmorRenderer.register((poseStack, collector, stack, state, slot, light, contextModel) -> {
            // Base armor layer first, then the enchantment glint ordered over it.
            AbstractHatModel model = RatsArmorModels.ratlantisArmorModel(slot);
            // For example, LEGS resolves to the humanoid_leggings path, while HEAD, CHEST or FEET
            // resolve to the humanoid path.
            Identifier texture = slot == EquipmentSlot.LEGS ? RATLANTIS_LEGGINGS : RATLANTIS_ARMOR;

            // -1 is the tint argument, all ARGB channels at full, so the texture draws untinted.
            // The entity's outline color is passed through.
            collector.submitModel(model, state, poseStack, model.renderType(texture), light,
                    OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor);
            // Only stacks that report foil, such as enchanted ones, get the glint pass; order(1)
            // places that submit after the base layer.
            if (stack.hasFoil()) {
                collector.order(1).submitModel(model, state, poseStack, RenderTypes.trimmedArmorGlint(), light,
                        OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor);
            }
        }, armor.toArray(Item[]::new));
    }
}
