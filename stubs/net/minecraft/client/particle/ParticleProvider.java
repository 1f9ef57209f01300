// Stand-in for Minecraft.
package net.minecraft.client.particle;

public interface ParticleProvider<T> {
	Particle createParticle(T options, net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z, double dx, double dy, double dz);
}
