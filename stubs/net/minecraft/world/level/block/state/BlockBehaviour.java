// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
	public final Properties properties;

	protected BlockBehaviour(Properties properties) { this.properties = properties; }

	public static class Properties {
		public ResourceKey<Block> id;
		public float destroyTime;

		public static Properties of() { return new Properties(); }

		// Every setting but the id, which each block gives itself.
		public static Properties ofFullCopy(BlockBehaviour block) { return of().strength(block.properties.destroyTime); }

		public static Properties ofLegacyCopy(BlockBehaviour block) { return ofFullCopy(block); }

		public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }

		/**
		 * This stub keeps only destroy time, while Minecraft's strength(float) also sets explosion
		 * resistance to the same value.
		 */
		public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
	}
}
