package com.github.alexthe666.rats.server.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

public class PiedPiper extends Raider {
    public PiedPiper(EntityType<? extends PiedPiper> type, Level level) {
        super(type, level);
    }
}
