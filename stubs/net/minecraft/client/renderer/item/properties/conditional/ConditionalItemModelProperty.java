// Stand-in for Minecraft.
package net.minecraft.client.renderer.item.properties.conditional;

public interface ConditionalItemModelProperty {
	/**
	 * The game's level, seed and display context arguments are dropped here.
	 */
	boolean get(net.minecraft.world.item.ItemStack stack, net.minecraft.world.entity.LivingEntity holder);
}
