// Stand-in for Fabric API: ids of the game's own HUD parts.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

public interface VanillaHudElements {
    Identifier HEALTH_BAR = Identifier.withDefaultNamespace("health_bar");
}
