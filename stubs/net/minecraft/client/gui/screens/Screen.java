// Stand-in for Minecraft: a screen the client shows.
package net.minecraft.client.gui.screens;

public class Screen {
    public final net.minecraft.network.chat.Component title;

    protected Screen(net.minecraft.network.chat.Component title) { this.title = title; }
}
