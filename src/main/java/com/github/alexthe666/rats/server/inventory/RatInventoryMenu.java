/*
 * A menu over a rat's container, with one slot per container slot. The server builds it around the
 * rat's real inventory, and the client rebuilds it from the rat id sent when the menu opens.
 */
package com.github.alexthe666.rats.server.inventory;

import com.github.alexthe666.rats.registry.*;
import com.github.alexthe666.rats.server.entity.rat.*;
import com.github.alexthe666.rats.server.misc.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
public class RatInventoryMenu extends AbstractContainerMenu {
	public final Container container;
	public final int ratId;

	public RatInventoryMenu(int id, Container container, int ratId) {
		super(RatsMenuRegistry.RAT_INVENTORY.get(), id);
		this.container = container;
		this.ratId = ratId;
		// One row at y 20, 18 pixels apart from x 44: five slots sit at x 44, 62, 80, 98 and 116.
		for (int i = 0; i < container.getContainerSize(); i++) addSlot(new Slot(container, i, 44 + i * 18, 20));
	}

	/** On the client: the rat the opening data names, or a blank container for slot syncing to fill. */
	public static RatInventoryMenu fromNetwork(int id, Inventory playerInventory, RegistryFriendlyByteBuf buf) {
		int ratId = buf.readInt();
		// A missing client level, or an id that is not a rat, gives a container sized by
		// InventoryRat.SLOTS, so the slots still line up with the server's.
		Container own = RegistryAccessHolder.clientLevel() != null
				&& RegistryAccessHolder.clientLevel().getEntity(ratId) instanceof InventoryRat rat
				? rat.inventory : new SimpleContainer(InventoryRat.SLOTS);
		return new RatInventoryMenu(id, own, ratId);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int slot) {
		return ItemStack.EMPTY; // shift-click moves nothing here
	}

	@Override
	public boolean stillValid(Player player) {
		return container.stillValid(player);
	}
}
