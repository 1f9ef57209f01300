// Stand-in for Minecraft: a particle alive in the client level.
package net.minecraft.client.particle;

public record Particle(net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z, SpriteSet sprites) {}
