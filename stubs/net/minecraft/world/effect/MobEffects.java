// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class MobEffects {
	public static final Holder<MobEffect> WEAKNESS = register("weakness", 0x484D48), WITHER = register("wither", 0x736156);

	/**
	 * Registers plain effects with no attribute modifiers, though the game's weakness lowers
	 * attack damage.
	 */
	private static Holder<MobEffect> register(String name, int color) {
		return BuiltInRegistries.MOB_EFFECT.register(ResourceKey.create(Registries.MOB_EFFECT,
			Identifier.withDefaultNamespace(name)), new MobEffect(MobEffectCategory.HARMFUL, color));
	}
}
