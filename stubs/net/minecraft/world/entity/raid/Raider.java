// Stand-in for Minecraft: a mob of raids.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class Raider extends Monster {
    public Raid raid;
    public int wave;

    protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
}
