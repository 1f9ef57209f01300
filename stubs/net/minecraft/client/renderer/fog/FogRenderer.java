// Stand-in for Minecraft.
package net.minecraft.client.renderer.fog;

public class FogRenderer {
	public void computeFogColor(net.minecraft.client.Camera camera, float partialTicks, net.minecraft.client.multiplayer.ClientLevel level, int renderDistance, float darkenWorldAmount, org.joml.Vector4f dest) {
		// The overworld's fog, 0xC0D8FF, darkened with the world.
		float light = 1 - darkenWorldAmount;
		dest.set(0.753f * light, 0.847f * light, light, 1);
	}
}
