// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	/**
	 * Gives null for a menu built without a type, where Minecraft throws.
	 */
	public MenuType<?> getType() { return menuType; }

	protected void addSlot(Slot slot) { slots.add(slot); }

	public abstract ItemStack quickMoveStack(Player player, int slot);

	public abstract boolean stillValid(Player player);
}
