// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.world.entity.*;

public class ClientLevel extends net.minecraft.world.level.Level {
	/**
	 * Particles are kept in this list rather than in the game's particle engine.
	 */
	public final List<Particle> particles = new ArrayList<>();

	/**
	 * Built from a server level, sharing its dimension and registries; the game's ClientLevel
	 * takes a connection and level data instead.
	 */
	public ClientLevel(net.minecraft.server.level.ServerLevel server) { super(server.dimension(), server.registryAccess(), true); }

	public List<Entity> entitiesForRendering() { return entities; }

	public void tick() {
		for (var e : List.copyOf(entities)) e.tick();
		entities.removeIf(Entity::isRemoved);
	}

	// A type without a provider shows nothing, as in the game.
	public void addParticle(net.minecraft.core.particles.ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		var p = net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry.getInstance().providers.get(options.getType());
		if (p != null) particles.add(p.createParticle(options, this, x, y, z, dx, dy, dz));
	}
}
