package com.github.alexthe666.rats.server.misc;

import dev.velvora.rats.platform.transfer.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
/** A mod block entity exposes storage by being the handler itself, on every side. */
public final class RatsStorages {
	public static ItemHandler items(BlockEntity be, Direction side) {
		return be instanceof ItemHandler handler ? handler : null;
	}

	public static FluidHandler fluids(BlockEntity be, Direction side) {
		return be instanceof FluidHandler handler ? handler : null;
	}

	public static EnergyHandler energy(BlockEntity be, Direction side) {
		return be instanceof EnergyHandler handler ? handler : null;
	}
}
