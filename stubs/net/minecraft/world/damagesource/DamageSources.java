// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public final class DamageSources {
	public DamageSource magic() { return new DamageSource("magic", null); }
	public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob); }
}
