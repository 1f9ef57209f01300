// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> OP_BLOCKS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("op_blocks"));

	static {
		// Lists only the command block, where the game's operator tab adds many more operator
		// items.
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, OP_BLOCKS.identifier(), CreativeModeTab.builder().title(Component.translatable("itemGroup.op"))
			.displayItems((parameters, output) -> { if (parameters.hasPermissions()) output.accept(Items.COMMAND_BLOCK); }).build());
	}
}
