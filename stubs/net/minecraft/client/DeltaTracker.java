// Stand-in for Minecraft.
package net.minecraft.client;

public class DeltaTracker {
	public float partialTick;

	/**
	 * The flag is ignored here, unlike in the game.
	 */
	public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
}
