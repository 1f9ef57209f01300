// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.function.*;
import net.minecraft.world.item.*;

public record FabricCreativeModeTabOutput(boolean shouldShowOpRestrictedItems, Consumer<ItemStack> stacks) {
	public void accept(ItemStack stack) { stacks.accept(stack); }
}
