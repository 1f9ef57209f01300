/*
 * Game rules for rats and the plague. The plague stops block use and healing, deals damage every
 * 40 ticks, leaves weakness behind when it ends, and spreads through empty left clicks. Rats
 * cannot catch it, and a totem in their inventory saves them from death. The empty left click
 * starts on the client, travels as a packet, and reaches spreadPlague on the server.
 */
package com.github.alexthe666.rats.server.events;

import com.github.alexthe666.rats.*;
import com.github.alexthe666.rats.server.entity.monster.*;
import com.github.alexthe666.rats.server.entity.rat.*;
import com.github.alexthe666.rats.server.message.RatsNetworkHandler.*;
import dev.velvora.rats.platform.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import static com.github.alexthe666.rats.registry.RatsEffectRegistry.PLAGUE;

/** Rats and the plague in play, called by the loader's events and mixins. A true boolean cancels. */
public final class RatsEvents {
	public static void onPlayerInteractWithEntity(Player player, Level level, InteractionHand hand, Entity entity) {
		// Only a sneaking player on the server opens the menu. The int written is the rat's entity
		// id, which fromNetwork reads on the client.
		if (entity instanceof InventoryRat rat && player.isShiftKeyDown() && player instanceof ServerPlayer server) {
			Platform.INSTANCE.openMenu(server, rat, buf -> buf.writeInt(rat.getId()));
		}
	}

	public static InteractionResult onRightClickBlock(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
		// FAIL stops a plagued player from using any block; PASS leaves the decision to other
		// handlers.
		return player.hasEffect(PLAGUE.holder()) ? InteractionResult.FAIL : InteractionResult.PASS;
	}

	public static boolean onLivingDeath(LivingEntity entity) {
		if (entity instanceof InventoryRat rat) {
			// The first slot holding a totem is used: one totem is removed, health is set to 1 and
			// the death is cancelled. Any further totems stay.
			for (int i = 0; i < InventoryRat.SLOTS; i++) {
				if (rat.inventory.getItem(i).is(Items.TOTEM_OF_UNDYING)) {
					rat.inventory.removeItem(i, 1);
					rat.setHealth(1);
					return true;
				}
			}
		}
		return false;
	}

	public static boolean onIncomingDamage(LivingEntity entity, DamageSource source, float amount) {
		// Damage to a pied piper is cancelled only when the source entity is a rat.
		return entity instanceof PiedPiper && source.getEntity() instanceof InventoryRat;
	}

	public static void onLevelLoad(ServerLevel level) {
		RatsMod.LOGGER.info("Rats can spawn in {}", level.dimension().identifier());
	}

	public static void onPlayerLoggedIn(ServerPlayer player) {
		if (player.hasEffect(PLAGUE.holder())) player.displayClientMessage(Component.translatable("message.rats.plagued"), false);
	}

	/** Whoever gave a rat items wants it kept, so it must not despawn with them. */
	public static void onEntityJoin(Entity entity) {
		if (entity instanceof InventoryRat rat && !rat.inventory.isEmpty()) rat.setPersistenceRequired();
	}

	public static boolean canApplyEffect(LivingEntity entity, MobEffectInstance effect) {
		// Returning false refuses only the plague, and only on rats.
		return !(entity instanceof InventoryRat && PLAGUE.is(effect.getEffect()));
	}

	public static boolean cancelHeal(LivingEntity entity) {
		return entity.hasEffect(PLAGUE.holder());
	}

	public static void onEffectEnded(LivingEntity entity, MobEffectInstance effect) {
		// Runs on the server only. The weakness lasts 600 ticks, thirty seconds.
		if (!entity.level().isClientSide() && PLAGUE.is(effect.getEffect())) {
			entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 600));
		}
	}

	public static void onEntityTick(LivingEntity entity) {
		// Runs only on the server level and only on ticks divisible by 40, so it deals one point
		// of damage every two seconds.
		if (entity.level() instanceof ServerLevel level && entity.tickCount % 40 == 0 && entity.hasEffect(PLAGUE.holder())) {
			entity.hurtServer(level, entity.damageSources().magic(), 1);
		}
	}

	/** On the client; the server checks for the plague. */
	public static void onLeftClickEmpty(Player player, ItemStack stack) {
		Platform.INSTANCE.sendToServer(new LeftClickEmpty());
	}

	public static void spreadPlague(Player player) {
		if (player.hasEffect(PLAGUE.holder())) {
			for (LivingEntity near : player.level().getEntitiesOfClass(LivingEntity.class,
					player.getBoundingBox().inflate(2), near -> near != player)) {
				// Each other living entity touching the player's box grown by 2 blocks gets 1200
				// ticks, one minute, of plague.
				near.addEffect(new MobEffectInstance(PLAGUE.holder(), 1200));
			}
		}
	}
}
