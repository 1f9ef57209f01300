/*
 * Registers the plague particle as a simple type. The false argument leaves vanilla's particle
 * limiter in force for it.
 */
package com.github.alexthe666.rats.registry;

import dev.velvora.rats.platform.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
public final class RatsParticleRegistry {
	public static final Registrar<ParticleType<?>> PARTICLES = Registrar.create(Registries.PARTICLE_TYPE, "rats");
	public static final RegistryEntry<ParticleType<?>, SimpleParticleType> PLAGUE = PARTICLES.register("plague", () ->
			new SimpleParticleType(false));
}
