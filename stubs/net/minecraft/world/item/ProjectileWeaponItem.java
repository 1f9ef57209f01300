// Stand-in for Minecraft.
package net.minecraft.world.item;

/**
 * Declares no abstract methods, unlike Minecraft's projectile weapon.
 */
public abstract class ProjectileWeaponItem extends Item {
	public ProjectileWeaponItem(Properties properties) { super(properties); }
}
