// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER("monster", 70, false, false, 128);

	public final String name;
	public final int max;

	/**
	 * friendly, persistent and despawnDistance are dropped, unlike Minecraft, which keeps them.
	 */
	MobCategory(String name, int max, boolean friendly, boolean persistent, int despawnDistance) { this.name = name; this.max = max; }
}
