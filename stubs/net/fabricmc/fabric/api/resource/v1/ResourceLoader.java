// Stand-in for Fabric API: built-in packs, reload listeners.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;

import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public class ResourceLoader {
    // A pack's files are at "resourcepacks/<id path>" in its mod.
    public static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();
    private static final Map<PackType, ResourceLoader> LOADERS = new EnumMap<>(PackType.class);
    public final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();

    public static ResourceLoader get(PackType type) { return LOADERS.computeIfAbsent(type, t -> new ResourceLoader()); }
    public void registerReloadListener(Identifier id, PreparableReloadListener listener) { listeners.put(id, listener); }

    public static boolean registerBuiltinPack(Identifier id, ModContainer mod, Component name, PackActivationType activation) {
        return BUILTIN_PACKS.add(new BuiltinPack(id, mod, name, activation));
    }

    public record BuiltinPack(Identifier id, ModContainer mod, Component name, PackActivationType activation) {}
}
