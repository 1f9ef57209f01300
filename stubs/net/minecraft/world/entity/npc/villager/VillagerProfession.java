// Stand-in for Minecraft.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.network.chat.*;

public record VillagerProfession(Component name) {}
