// Stand-in for Minecraft.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public boolean handsBusy;

	public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel level) { super(level); }

	public boolean isHandsBusy() { return handsBusy; }
}
