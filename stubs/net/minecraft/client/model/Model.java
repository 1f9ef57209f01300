// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.renderer.rendertype.*;

public class Model {
	public final net.minecraft.client.model.geom.builders.LayerDefinition root;

	public Model(net.minecraft.client.model.geom.builders.LayerDefinition root) { this.root = root; }

	/**
	 * Always entity cutout here, whereas the game's model is given this function.
	 */
	public RenderType renderType(net.minecraft.resources.Identifier texture) { return new RenderType("entity_cutout", texture); }
}
