/*
 * Registers the rat inventory menu type. Its client side is built by RatInventoryMenu.fromNetwork
 * from the rat id that the server writes when it opens the menu.
 */
package com.github.alexthe666.rats.registry;

import com.github.alexthe666.rats.server.inventory.*;
import dev.velvora.rats.platform.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
public final class RatsMenuRegistry {
	public static final Registrar<MenuType<?>> MENUS = Registrar.create(Registries.MENU, "rats");
	public static final RegistryEntry<MenuType<?>, MenuType<RatInventoryMenu>> RAT_INVENTORY = MENUS.register("rat_inventory", () ->
			Platform.INSTANCE.menuType(RatInventoryMenu::fromNetwork));
}
