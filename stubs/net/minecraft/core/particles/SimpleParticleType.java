// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public final boolean overrideLimiter;

	/**
	 * Public here, while the game's constructor is protected.
	 */
	public SimpleParticleType(boolean overrideLimiter) { this.overrideLimiter = overrideLimiter; }

	public SimpleParticleType getType() { return this; }
}
