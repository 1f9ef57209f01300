// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.*;

public interface Shearable {
	void shear(ServerLevel level, SoundSource source, ItemStack shears);

	boolean readyForShearing();
}
