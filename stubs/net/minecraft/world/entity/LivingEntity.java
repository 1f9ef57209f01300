// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/**
 * Attribute values come only from the type's defaults, with no per-entity attribute map or
 * modifiers as in Minecraft, and damage here skips armor and invulnerability checks.
 */
public abstract class LivingEntity extends Entity {
	// By effect, so holders of an entry from any lookup meet.
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = getMaxHealth();
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(getType());
		return supplier == null ? attribute.value().defaultValue() : supplier.getValue(attribute);
	}

	public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
	public float getHealth() { return health; }
	public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
	public boolean isDeadOrDying() { return health <= 0; }

	public void heal(float amount) {
		if (health > 0) setHealth(health + amount);
	}

	public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
		if (isDeadOrDying() || !ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount)) return false;
		setHealth(health - amount);
		// Death discards the entity at once, where Minecraft calls die() and removes it after a
		// death animation.
		if (isDeadOrDying() && ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(this, source, amount)) discard();
		return true;
	}

	// The game's one immunity kept: the wither cannot be withered.
	public boolean canBeAffected(MobEffectInstance effect) {
		return !(this instanceof WitherBoss && effect.is(MobEffects.WITHER));
	}

	public boolean addEffect(MobEffectInstance effect) {
		boolean affected = canBeAffected(effect);
		if (affected) effects.put(effect.getEffect().value(), effect);
		return affected;
	}

	public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }

	protected void onEffectsRemoved(Collection<MobEffectInstance> removed) {
		for (MobEffectInstance effect : removed) effects.remove(effect.getEffect().value(), effect);
	}

	@Override public void tick() {
		super.tick();
		List<MobEffectInstance> ended = effects.values().stream().filter(e -> !e.tick()).toList();
		if (!ended.isEmpty()) onEffectsRemoved(ended);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

	public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
		EquipmentSlot slot = stack.getItem().properties.equipSlot;
		return slot == null ? EquipmentSlot.MAINHAND : slot;
	}
}
