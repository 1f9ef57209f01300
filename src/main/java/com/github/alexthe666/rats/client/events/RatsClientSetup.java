/*
 * Lets the loader-specific code, which owns the real client events, drive client registration.
 * That code calls each register method with its own sink, and the method pushes fixed entries into
 * it. The layer locations declared here are defined in registerLayerDefinitions and later baked,
 * both by the renderers and by the armor model cache, so the definitions must reach the loader
 * before those bakes run. Every id is built through id, which places it in the rats namespace.
 */
package com.github.alexthe666.rats.client.events;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.events.*;
import com.github.alexthe666.rats.server.inventory.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.serialization.*;
import dev.velvora.rats.platform.*;
import java.util.function.*;
import net.minecraft.client.color.block.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.client.renderer.item.properties.conditional.*;
import net.minecraft.client.renderer.item.properties.numeric.*;
import net.minecraft.client.renderer.special.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.particles.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
/** The mod's client pieces, handed to the loader through one sink per kind. */
public final class RatsClientSetup {
	/**
	 * Each location pairs a rats id with the layer name "main". RAT and PIED_PIPER are baked by
	 * the renderers below, and RATLANTIS_ARMOR by RatsArmorModels.
	 */
	public static final ModelLayerLocation RAT = layer("rat"), PIED_PIPER = layer("pied_piper"), RATLANTIS_ARMOR = layer("ratlantis_armor");

	/**
	 * Each method registers a codec under an id, so that item model definitions can refer to it by
	 * that id.
	 */
	public interface ItemModelSink {
		void rangeProperty(Identifier id, MapCodec<? extends RangeSelectItemModelProperty> codec);
		void conditionalProperty(Identifier id, MapCodec<? extends ConditionalItemModelProperty> codec);
		void tintSource(Identifier id, MapCodec<? extends ItemTintSource> codec);
		void specialRenderer(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked<?>> codec);
	}

	/**
	 * The type parameters tie the screen constructor to the menu type it opens, so a constructor
	 * for one menu cannot be paired with another.
	 */
	public interface ScreenSink {
		<M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void screen(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> constructor);
	}

	/**
	 * Definitions are passed as suppliers and are built only when the loader calls them.
	 */
	public interface LayerDefinitionSink {
		void layer(ModelLayerLocation location, Supplier<LayerDefinition> definition);
	}

	/**
	 * Renderers come as providers, which are later called with a context that can bake model
	 * layers.
	 */
	public interface RendererSink {
		<E extends Entity> void entity(EntityType<? extends E> type, EntityRendererProvider<E> provider);
		<B extends BlockEntity, S extends BlockEntityRenderState> void blockEntity(BlockEntityType<? extends B> type, BlockEntityRendererProvider<B, S> provider);
	}

	/**
	 * sprite is for particles that need their sprite set, which is handed to the function; special
	 * takes a ready-made provider that needs no sprites.
	 */
	public interface ParticleSink {
		<T extends ParticleOptions> void sprite(ParticleType<T> type, Function<SpriteSet, ParticleProvider<T>> registration);
		<T extends ParticleOptions> void special(ParticleType<T> type, ParticleProvider<T> provider);
	}

	/**
	 * One colour function can be given for several blocks in a single call.
	 */
	public interface BlockTintSink {
		void register(BlockColor color, Block... blocks);
	}

	// No item has a model of its own; item models may still ask whether their holder is plagued.
	public static void registerItemModels(ItemModelSink sink) {
		// MapCodec.unit always decodes to this same lambda, so the property takes no options. A
		// stack with no holder gives false, because plagued rejects null.
		sink.conditionalProperty(id("plagued"), MapCodec.unit((ConditionalItemModelProperty) (stack, holder) -> RatsClientEvents.plagued(holder)));
	}

	public static void registerScreens(ScreenSink sink) {
		// The constructor reference fits ScreenConstructor's (menu, inventory, title) shape.
		sink.screen(RatsMenuRegistry.RAT_INVENTORY.get(), RatInventoryScreen::new);
	}

	public static void registerLayerDefinitions(LayerDefinitionSink sink) {
		sink.layer(RAT, () -> new LayerDefinition(64, 32));
		sink.layer(PIED_PIPER, () -> new LayerDefinition(64, 64));
		sink.layer(RATLANTIS_ARMOR, () -> new LayerDefinition(64, 32));
	}

	public static void registerRenderers(RendererSink sink) {
		// Each provider bakes its layer from the context when the renderer is built, so
		// registerLayerDefinitions must have supplied that layer first. Each entity gets one fixed
		// texture.
		sink.entity(RatsEntityRegistry.RAT.get(), c -> new LivingEntityRenderer<>(new Model(c.bakeLayer(RAT)), id("textures/entity/rat.png")));
		sink.entity(RatsEntityRegistry.PIED_PIPER.get(), c -> new LivingEntityRenderer<>(new Model(c.bakeLayer(PIED_PIPER)), id("textures/entity/pied_piper.png")));
	}

	public static void registerParticles(ParticleSink sink) {
		// The outer lambda runs once and receives the particle's sprite set. The provider it
		// returns ignores the options and the dx, dy, dz arguments and passes no velocity to the
		// particle.
		sink.sprite(RatsParticleRegistry.PLAGUE.get(), sprites -> (options, level, x, y, z, dx, dy, dz) -> new Particle(level, x, y, z, sprites));
	}

	// The mod has no blocks; obsidian takes the Ratlantis sea colour while the pack is on.
	public static void registerBlockTints(BlockTintSink sink) {
		// clientEnabled is read on every colour query, so a later sync changes the tint without
		// registering again. -1 is white, which leaves the texture unchanged.
		sink.register((state, tintIndex) -> RatlantisPack.clientEnabled ? 0x2E6F8E : -1, Blocks.OBSIDIAN);
	}

	public static void attachRenderLayers(LivingEntityRenderer<?, ?, ?> renderer, Consumer<RenderLayer> sink) {
		// Adds one plague layer to the given renderer; PlagueLayer.submit decides on each frame
		// whether it draws.
		sink.accept(new PlagueLayer<>(renderer));
	}

	/**
	 * Package-private so that RatsClientEvents can share it through its static import.
	 */
	static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath("rats", path);
	}

	/**
	 * The layer name is always "main", so locations differ only by their id.
	 */
	private static ModelLayerLocation layer(String name) {
		return new ModelLayerLocation(id(name), "main");
	}

	/**
	 * Keeps its menu so that MenuAccess callers can reach the rat's slots.
	 */
	public static class RatInventoryScreen extends Screen implements MenuAccess<RatInventoryMenu> {
		private final RatInventoryMenu menu;

		public RatInventoryScreen(RatInventoryMenu menu, Inventory inventory, Component title) {
			super(title);
			this.menu = menu;
		}

		@Override
		public RatInventoryMenu getMenu() {
			return menu;
		}
	}

	/** The plague's sores over a living entity's model, drawn for plagued entities only. */
	public static class PlagueLayer<S extends LivingEntityRenderState, M extends Model> extends RenderLayer<S, M> {
		/**
		 * Typed like its parent renderer, so getParentModel returns that renderer's model.
		 */
		public PlagueLayer(LivingEntityRenderer<?, S, M> parent) {
			super(parent);
		}

		@Override
		public void submit(PoseStack pose, SubmitNodeCollector collector, int light, S state) {
			// The check goes through the client platform using the render state, because the
			// render state is all this method receives.
			if (ClientPlatform.INSTANCE.isPlagued(state)) {
				// Draws the parent model again with the overlay texture, using the same light and
				// outline colour, so the sores sit on the body as posed.
				collector.submitModel(getParentModel(), state, pose, getParentModel().renderType(id("textures/entity/plague_overlay.png")),
						light, OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor);
			}
		}
	}
}
