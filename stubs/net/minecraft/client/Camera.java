// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.world.entity.*;

public class Camera {
	public Entity entity;

	public Entity getEntity() { return entity; }

	public float modifyFovBasedOnDeathOrFluid(float partialTick, float fov) {
		// Dying narrows the view, here as at the end of the 20-tick death animation.
		return entity instanceof LivingEntity living && living.isDeadOrDying() ? fov / ((1 - 500 / 520f) * 2 + 1) : fov;
	}
}
