// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.*;
import net.minecraft.resources.*;

public interface HudElementRegistry {
	/**
	 * Only the health bar; Fabric lists every vanilla element.
	 */
	List<Identifier> IDS = new ArrayList<>(List.of(VanillaHudElements.HEALTH_BAR));
	// The game's health bar, above the hotbar.
	List<HudElement> ELEMENTS = new ArrayList<>(List.of((g, d) -> g.blitSprite(VanillaHudElements.HEALTH_BAR, g.guiWidth() / 2 - 91, g.guiHeight() - 39, 81, 9)));

	static void attachElementAfter(Identifier after, Identifier id, HudElement element) {
		int i = IDS.indexOf(after) + 1;
		IDS.add(i, id);
		ELEMENTS.add(i, element);
	}

	interface HudElement { void render(net.minecraft.client.gui.GuiGraphics graphics, net.minecraft.client.DeltaTracker delta); }
}
