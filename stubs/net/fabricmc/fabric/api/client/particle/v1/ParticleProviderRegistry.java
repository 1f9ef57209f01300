// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.particle.v1;

import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;

public final class ParticleProviderRegistry {
	private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
	public final java.util.Map<ParticleType<?>, ParticleProvider> providers = new java.util.HashMap<>();

	public static ParticleProviderRegistry getInstance() { return INSTANCE; }
	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> p) { providers.put(type, p); }

	// The game loads the sprites with resources; the stand-in has none to load, so the set is made at once.
	public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleProvider<T> p) {
		register(type, p.create(new SpriteSet(type)));
	}

	public interface PendingParticleProvider<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
}
