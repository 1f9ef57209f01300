// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Attributes {
	public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20),
		MOVEMENT_SPEED = register("movement_speed", 0.7), ATTACK_DAMAGE = register("attack_damage", 2);

	/**
	 * No range is kept, unlike Minecraft's attributes, which clamp to a minimum and maximum.
	 */
	private static Holder<Attribute> register(String name, double value) {
		return BuiltInRegistries.ATTRIBUTE.register(ResourceKey.create(Registries.ATTRIBUTE,
			Identifier.withDefaultNamespace(name)), new Attribute("attribute.name." + name, value));
	}
}
