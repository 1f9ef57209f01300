// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;

public record CreativeModeTab(Component displayName, Supplier<ItemStack> icon, DisplayItemsGenerator generator, List<ItemStack> displayItems) {
	public static Builder builder() { return new Builder(); }

	public void buildContents(ItemDisplayParameters parameters) {
		displayItems.clear();
		// Duplicate stacks and counts other than one are accepted here; Minecraft's display
		// builder throws on both.
		generator.accept(parameters, displayItems::add);
		BuiltInRegistries.CREATIVE_MODE_TAB.getResourceKey(this).ifPresent(key -> CreativeModeTabEvents.modifyOutputEvent(key)
			.invoker().modifyOutput(new FabricCreativeModeTabOutput(parameters.hasPermissions(), displayItems::add)));
	}

	public record ItemDisplayParameters(boolean hasPermissions) {}

	public interface Output {
		void accept(ItemStack stack);

		default void accept(Item item) { accept(new ItemStack(item)); }
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static class Builder {
		Component title;
		Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
		DisplayItemsGenerator generator;

		public Builder title(Component title) { this.title = title; return this; }

		public Builder icon(Supplier<ItemStack> icon) { this.icon = icon; return this; }

		public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }

		/**
		 * A missing generator is accepted here; Minecraft's builder throws when none is set.
		 */
		public CreativeModeTab build() { return new CreativeModeTab(title, icon, generator, new ArrayList<>()); }
	}
}
