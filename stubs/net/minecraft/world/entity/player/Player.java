// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;

	// Players have no entity type here.
	protected Player(Level level) { super(null, level); }

	public Inventory getInventory() { return inventory; }

	/**
	 * The callback's result is returned as is, PASS included, where Minecraft goes on to use the
	 * block and item.
	 */
	public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
		return UseBlockCallback.EVENT.invoker().interact(this, level(), hand, hit);
	}
}
