// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.menu.v1.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.phys.*;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	public final List<Component> messages = new ArrayList<>();
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, ServerLevel level) { super(level); }

	/**
	 * Only records the message in messages; nothing reaches a client here.
	 */
	public void displayClientMessage(Component message, boolean overlay) { messages.add(message); }

	public void openMenu(MenuProvider provider) {
		// Ids count up without end here, while the game's container counter wraps from 100 back to
		// 1.
		AbstractContainerMenu menu = containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		byte[] data = provider instanceof ExtendedMenuProvider<?> extended
			&& menu.getType() instanceof ExtendedMenuType<?, ?> type ? type.write(extended, this) : null;
		connection.send(new ServerGamePacketListenerImpl.OpenScreen(menu.containerId, menu.getType(), provider.getDisplayName(), data));
	}

	// Like the game's two interact packets: at the hit point, then plain.
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		InteractionResult result = UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, new EntityHitResult(entity));
		return result != InteractionResult.PASS ? result : UseEntityCallback.EVENT.invoker().interact(this, level(), hand, entity, null);
	}
}
