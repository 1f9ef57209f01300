/*
 * A mob that carries a five-slot container, which players open as a menu. The menu is given the
 * rat's entity id so that the client can find the same rat.
 */
package com.github.alexthe666.rats.server.entity.rat;

import com.github.alexthe666.rats.server.inventory.*;
import dev.velvora.rats.platform.transfer.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class InventoryRat extends PathfinderMob implements MenuProvider {
	public static final int SLOTS = 5;
	public final SimpleContainer inventory = new SimpleContainer(SLOTS);

	public InventoryRat(EntityType<? extends InventoryRat> type, Level level) {
		super(type, level);
	}

	/**
	 * A new wrapper is made around the same container on each call.
	 */
	public ItemHandler getItemHandler() {
		return new InvWrapper(inventory);
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("entity.rats.rat");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory playerInventory, Player player) {
		// The menu works on the live container, so any slot change made in the menu lands in the
		// rat's own inventory.
		return new RatInventoryMenu(id, inventory, getId());
	}
}
