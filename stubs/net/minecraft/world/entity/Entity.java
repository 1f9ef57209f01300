// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private boolean onGround, removed, shiftKeyDown;
	public int tickCount;

	protected Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }

	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public RegistryAccess registryAccess() { return level.registryAccess(); }
	public DamageSources damageSources() { return level.damageSources(); }
	public int getId() { return id; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public BlockPos blockPosition() { return new BlockPos(getBlockX(), (int) Math.floor(y), getBlockZ()); }

	// A player has no type: the game's player size.
	public AABB getBoundingBox() {
		double w = (type == null ? 0.6 : type.props.width()) / 2, h = type == null ? 1.8 : type.props.height();
		return new AABB(x - w, y, z - w, x + w, y + h, z + w);
	}

	public void setOnGround(boolean onGround) { this.onGround = onGround; }
	public boolean onGround() { return onGround; }
	public void setShiftKeyDown(boolean down) { shiftKeyDown = down; }
	public boolean isShiftKeyDown() { return shiftKeyDown; }
	/**
	 * Only counts ticks; no movement or other per-tick logic runs here.
	 */
	public void tick() { tickCount++; }
	/**
	 * Only sets a flag here; ServerLevel.tick drops removed entities afterwards.
	 */
	public void discard() { removed = true; }
	public boolean isRemoved() { return removed; }
}
