// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

public interface OverlayTexture {
	// No hurt flash (u = 0), no white flash (v = 10), packed v << 16 | u.
	int NO_OVERLAY = 10 << 16;
}
