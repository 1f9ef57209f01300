/*
 * Draws the client-side signs of the plague for the local player and for other entities that carry
 * the effect: hearts, a floating mark, particles, a narrower view and no block outline. It also
 * adds tooltip text for Ratlantis armor and colours the Ratlantis fog. Nearly every hook goes
 * through plagued, and several read the local player from Minecraft.getInstance(), so they only
 * make sense on a running client.
 */
package com.github.alexthe666.rats.client.events;

import com.github.alexthe666.rats.*;
import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.events.*;
import com.github.alexthe666.rats.server.items.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import org.joml.*;
import static com.github.alexthe666.rats.client.events.RatsClientSetup.id;

/** The mod's client hooks, called from the loader's client events and mixins. */
public final class RatsClientEvents {
	// A flat square hung over a plagued entity's head, turned to the camera.
	private static final Model PLAGUE_MARK = new Model(new LayerDefinition(16, 16));

	/**
	 * Returns false for null and for any entity that is not living, so callers may pass the local
	 * player before it exists.
	 */
	static boolean plagued(Entity entity) {
		return entity instanceof LivingEntity living && living.hasEffect(RatsEffectRegistry.PLAGUE.holder());
	}

	public static void onTooltip(ItemStack stack, Player player, List<Component> lines) {
		if (stack.getItem() instanceof RatlantisArmorItem) lines.add(Component.translatable("item.rats.ratlantis_armor.desc"));
	}

	// One plague heart over each heart of the health bar.
	public static void renderPlagueHearts(GuiGraphics graphics) {
		Player player = Minecraft.getInstance().player;
		// The config flag is checked first, and a missing player fails plagued, so getHealth is
		// never reached without a player.
		if (!RatConfig.plagueHearts || !plagued(player)) return;
		// Health is a float, so i runs while it stays below half of it: 13 health gives i = 0 to
		// 6, which is seven hearts and covers the half heart.
		for (int i = 0; i < player.getHealth() / 2; i++) {
			// i % 10 picks the column, 8 pixels apart, and i / 10 picks the row, 10 pixels higher
			// each time. Heart 12 sits in column 2 of the second row, 16 pixels right of and 10
			// pixels above the first.
			graphics.blitSprite(id("hud/heart/plague"), graphics.guiWidth() / 2 - 91 + i % 10 * 8, graphics.guiHeight() - 39 - i / 10 * 10, 9, 9);
		}
	}

	/**
	 * Ignores the level and the position: while the local player is plagued, this returns true for
	 * every block.
	 */
	public static boolean cancelBlockHighlight(Level level, BlockPos pos) {
		return plagued(Minecraft.getInstance().player);
	}

	public static void submitWorldOverlays(PoseStack pose, SubmitNodeCollector collector, Vec3 camPos, Quaternionf camOrientation, float partialTick) {
		Minecraft mc = Minecraft.getInstance();
		// The local player is skipped, so no mark is ever placed at the camera itself.
		for (Entity entity : mc.level.entitiesForRendering()) {
			if (entity == mc.player || !plagued(entity)) continue;
			// Each push is matched by the pop below, so one entity's translation and rotation do
			// not carry over to the next.
			pose.pushPose();
			// Subtracting camPos makes the position camera-relative. The mark sits half a block
			// above the top of the bounding box, over the entity's x and z.
			pose.translate(entity.getX() - camPos.x, entity.getBoundingBox().maxY() + 0.5 - camPos.y, entity.getZ() - camPos.z);
			// Applying the camera's orientation turns the flat square to face the viewer.
			pose.mulPose(camOrientation);
			collector.submitModel(PLAGUE_MARK, entity, pose, PLAGUE_MARK.renderType(id("textures/entity/plague_mark.png")),
					0xF000F0, OverlayTexture.NO_OVERLAY, -1, null, 0);
			pose.popPose();
		}
	}

	public static void onClientEntityTick(Player player) {
		// Only ticks divisible by 5 pass, so a plagued player gives off one particle every five
		// ticks.
		if (player.tickCount % 5 != 0 || !plagued(player)) return;
		var random = player.level().random;
		// nextDouble is in [0, 1), so x and z fall within half a block either side and y within
		// two blocks above the feet. The particle gets zero velocity.
		Minecraft.getInstance().level.addParticle(RatsParticleRegistry.PLAGUE.get(), player.getX() + random.nextDouble() - 0.5,
				player.getY() + random.nextDouble() * 2, player.getZ() + random.nextDouble() - 0.5, 0, 0, 0);
	}

	public static double adjustFov(double fov) {
		// The plague narrows the view to 80%: a field of view of 70 becomes 56.
		return plagued(Minecraft.getInstance().player) ? fov * 0.8 : fov;
	}

	// Null keeps the game's colour.
	public static float[] ratlantisFogColor(Camera camera, float partialTicks) {
		Entity entity = camera.getEntity();
		// Takes effect only in the rats:ratlantis dimension, and only while the last sync said the
		// pack is on. A camera with no entity keeps the game's colour.
		return RatlantisPack.clientEnabled && entity != null && entity.level().dimension().identifier().equals(id("ratlantis"))
				? new float[]{0.18f, 0.44f, 0.56f} : null;
	}
}
