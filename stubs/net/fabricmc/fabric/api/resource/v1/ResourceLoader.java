// Stand-in for Fabric API.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import net.fabricmc.fabric.api.resource.v1.pack.*;
import net.fabricmc.loader.api.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.*;
import net.minecraft.server.packs.resources.*;

public class ResourceLoader {
	// A pack's files are at "resourcepacks/<id path>" in its mod.
	public static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();
	private static final Map<PackType, ResourceLoader> LOADERS = new EnumMap<>(PackType.class);
	public final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();

	public static ResourceLoader get(PackType type) { return LOADERS.computeIfAbsent(type, t -> new ResourceLoader()); }
	public void registerReloadListener(Identifier id, PreparableReloadListener listener) { listeners.put(id, listener); }

	public static boolean registerBuiltinPack(Identifier id, ModContainer mod, Component name, PackActivationType activation) {
		// Always true here, even with no such pack folder; Fabric returns false when the mod has
		// no such pack.
		return BUILTIN_PACKS.add(new BuiltinPack(id, mod, name, activation));
	}

	public record BuiltinPack(Identifier id, ModContainer mod, Component name, PackActivationType activation) {}
}
