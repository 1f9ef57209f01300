// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
	private final Holder<MobEffect> effect;
	/**
	 * Here -1 has no special meaning and runs out on the first tick, where the game treats it as
	 * infinite.
	 */
	private int duration;

	public MobEffectInstance(Holder<MobEffect> effect, int duration) { this.effect = effect; this.duration = duration; }

	public Holder<MobEffect> getEffect() { return effect; }
	public boolean is(Holder<MobEffect> other) { return effect.value() == other.value(); }
	// False once run out.
	public boolean tick() { return --duration > 0; }
}
