// Stand-in for Fabric API.
package net.fabricmc.fabric.api.entity.event.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class,
		ls -> (e, s, a) -> Arrays.stream(ls).allMatch(l -> l.allowDeath(e, s, a)));
	public static final Event<AllowDamage> ALLOW_DAMAGE = EventFactory.createArrayBacked(AllowDamage.class,
		ls -> (e, s, a) -> Arrays.stream(ls).allMatch(l -> l.allowDamage(e, s, a)));

	public interface AllowDeath { boolean allowDeath(LivingEntity entity, DamageSource source, float amount); }
	public interface AllowDamage { boolean allowDamage(LivingEntity entity, DamageSource source, float amount); }
}
