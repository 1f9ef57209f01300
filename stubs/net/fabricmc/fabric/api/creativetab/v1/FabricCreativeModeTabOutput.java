// Stand-in for Fabric API: a tab being filled.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public record FabricCreativeModeTabOutput(boolean shouldShowOpRestrictedItems, Consumer<ItemStack> stacks) {
    public void accept(ItemStack stack) { stacks.accept(stack); }
}
