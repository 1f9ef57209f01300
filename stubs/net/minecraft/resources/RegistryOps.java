// Stand-in for Minecraft.
package net.minecraft.resources;

import com.mojang.serialization.*;
import net.minecraft.core.*;

public record RegistryOps<T>(DynamicOps<T> ops, HolderLookup.Provider registries) implements DynamicOps<T> {
	public DataResult<Boolean> getBooleanValue(T in) { return ops.getBooleanValue(in); }

	public DataResult<Number> getNumberValue(T in) { return ops.getNumberValue(in); }

	public DataResult<String> getStringValue(T in) { return ops.getStringValue(in); }

	public DataResult<T> get(T in, String key) { return ops.get(in, key); }

	public interface RegistryInfoLookup {}
}
