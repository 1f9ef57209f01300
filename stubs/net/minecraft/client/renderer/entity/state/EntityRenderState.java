// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import net.fabricmc.fabric.api.client.rendering.v1.*;

// Fabric injects FabricRenderState here; the stand-in implements it directly.
public class EntityRenderState implements FabricRenderState {
	public double x, y, z;
	public int lightCoords = 0xF000F0, outlineColor;
	private final java.util.Map<RenderStateDataKey<?>, Object> data = new java.util.HashMap<>();

	public <T> T getData(RenderStateDataKey<T> key) { return (T) data.get(key); }
	public <T> void setData(RenderStateDataKey<T> key, T value) { data.put(key, value); }
}
