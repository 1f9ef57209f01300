// Stand-in for Fabric API: block use; first non-PASS wins.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = EventFactory.createArrayBacked(UseBlockCallback.class, ls -> (p, l, h, hit) -> {
        InteractionResult r = InteractionResult.PASS;
        for (int i = 0; i < ls.length && r == InteractionResult.PASS; i++) r = ls[i].interact(p, l, h, hit);
        return r;
    });

    InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hit);
}
