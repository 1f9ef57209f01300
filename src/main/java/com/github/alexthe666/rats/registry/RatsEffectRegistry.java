/*
 * Registers the plague as a harmful mob effect. Client and server hooks test for it through
 * PLAGUE.holder() and PLAGUE.is.
 */
package com.github.alexthe666.rats.registry;

import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.effect.*;
public final class RatsEffectRegistry {
	public static final Registrar<MobEffect> EFFECTS = Registrar.create(Registries.MOB_EFFECT, "rats");
	public static final RegistryEntry<MobEffect, MobEffect> PLAGUE = EFFECTS.register("plague", () ->
			new MobEffect(MobEffectCategory.HARMFUL, 0x445637));
}
