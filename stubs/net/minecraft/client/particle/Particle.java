// Stand-in for Minecraft.
package net.minecraft.client.particle;

/**
 * A plain record with no motion or lifetime, unlike the game's abstract Particle.
 */
public record Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z, SpriteSet sprites) {}
