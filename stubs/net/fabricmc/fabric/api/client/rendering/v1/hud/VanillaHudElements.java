// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.*;

public interface VanillaHudElements {
	Identifier HEALTH_BAR = Identifier.withDefaultNamespace("health_bar");
}
