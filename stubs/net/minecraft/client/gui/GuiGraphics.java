// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.resources.*;

public record GuiGraphics(int guiWidth, int guiHeight, java.util.List<Blit> blits) {
	public record Blit(Identifier sprite, int x, int y, int width, int height) {}

	/**
	 * Records each call instead of drawing it.
	 */
	public void blitSprite(Identifier sprite, int x, int y, int width, int height) { blits.add(new Blit(sprite, x, y, width, height)); }
}
