// Stand-in for Minecraft.
package net.minecraft.client.particle;

public record SpriteSet(net.minecraft.core.particles.ParticleType<?> particle) {}
