/*
 * A raider with nothing beyond the base class. Its attributes and spawn rules come from
 * RatsEntitySetup.
 */
package com.github.alexthe666.rats.server.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.*;
import net.minecraft.world.level.*;
public class PiedPiper extends Raider {
	public PiedPiper(EntityType<? extends PiedPiper> type, Level level) {
		super(type, level);
	}
}
