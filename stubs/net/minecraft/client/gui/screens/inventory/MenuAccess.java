// Stand-in for Minecraft: a screen showing a menu.
package net.minecraft.client.gui.screens.inventory;

public interface MenuAccess<M> {
    M getMenu();
}
