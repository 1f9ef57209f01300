// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.resources.*;

public interface RenderTypes {
	RenderType GLINT = new RenderType("armor_entity_glint", Identifier.withDefaultNamespace("textures/misc/enchanted_glint_armor.png"));

	static RenderType trimmedArmorGlint() { return GLINT; }
}
