// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	final Builder<T> props;

	private EntityType(Builder<T> props) { this.props = props; }

	public T create(Level level, EntitySpawnReason reason) { return props.factory.create(this, level); }
	public MobCategory getCategory() { return props.category; }

	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

	public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category, 0.6F, 1.8F);
		}

		public Builder<T> sized(float width, float height) { return new Builder<>(factory, category, width, height); }
		/**
		 * The key is ignored here; the game keeps it for the type's description id and loot table.
		 */
		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this); }
	}
}
