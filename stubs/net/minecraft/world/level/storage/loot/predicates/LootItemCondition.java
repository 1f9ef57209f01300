// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import java.util.function.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemCondition extends Predicate<LootContext> {
	Codec<LootItemCondition> DIRECT_CODEC = new Codec<>() {
		public <T> DataResult<LootItemCondition> parse(DynamicOps<T> ops, T in) {
			return ops.get(in, "type").flatMap(ops::getStringValue).flatMap(type -> switch (type) {
				case "minecraft:random_chance" -> ops.get(in, "chance").flatMap(ops::getNumberValue)
					.map(chance -> (LootItemCondition) context -> context.getRandom().nextFloat() < chance.floatValue());
				case "minecraft:inverted" -> ops.get(in, "term").flatMap(term -> parse(ops, term))
					.map(term -> (LootItemCondition) context -> !term.test(context));
				// This stub reads only random_chance and inverted, while Minecraft accepts every
				// registered condition type.
				default -> DataResult.error(() -> "Unsupported loot condition " + type);
			});
		}
	};
}
