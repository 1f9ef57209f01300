// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

public class Screen {
	public final net.minecraft.network.chat.Component title;

	protected Screen(net.minecraft.network.chat.Component title) { this.title = title; }
}
