// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.item.v1;

import net.fabricmc.fabric.api.event.*;

public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class, ls -> (s, c, f, t) -> { for (var l : ls) l.getTooltip(s, c, f, t); });

	void getTooltip(net.minecraft.world.item.ItemStack stack, Object context, Object flag, java.util.List<net.minecraft.network.chat.Component> lines);
}
