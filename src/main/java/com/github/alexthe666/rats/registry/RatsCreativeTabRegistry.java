/*
 * Registers the mod's own creative tab, with a rat spawn egg as its icon and every entry of the
 * item registrar as its contents. Also puts both spawn eggs into the vanilla op blocks tab.
 */
package com.github.alexthe666.rats.registry;

import dev.velvora.rats.platform.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
public final class RatsCreativeTabRegistry {
	public static final Registrar<CreativeModeTab> TABS = Registrar.create(Registries.CREATIVE_MODE_TAB, "rats");
	/**
	 * The icon and contents are given as suppliers and lambdas, so items are fetched only when the
	 * tab asks for them, not while this field is set up.
	 */
	public static final RegistryEntry<CreativeModeTab, CreativeModeTab> RATS = TABS.register("rats", () ->
			Platform.INSTANCE.creativeTabBuilder().title(Component.translatable("itemGroup.rats"))
					.icon(() -> new ItemStack(RatsItemRegistry.RAT_SPAWN_EGG.get()))
					.displayItems((params, output) -> RatsItemRegistry.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
					.build());

	/** Spawn eggs also sit with the op blocks, like vanilla's, where op items are shown. */
	public static void addToVanillaTabs(ResourceKey<CreativeModeTab> tab, boolean showOpItems, Consumer<ItemStack> output) {
		// Both conditions must hold: the eggs join only the op blocks tab, and only when op items
		// are shown. Every other tab gets nothing.
		if (showOpItems && tab.equals(CreativeModeTabs.OP_BLOCKS)) {
			output.accept(new ItemStack(RatsItemRegistry.RAT_SPAWN_EGG.get()));
			output.accept(new ItemStack(RatsItemRegistry.PIED_PIPER_SPAWN_EGG.get()));
		}
	}
}
