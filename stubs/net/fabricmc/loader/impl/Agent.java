// Stand-in for Fabric Loader: the Java agent that applies the mods' mixins as classes load.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent implements ClassFileTransformer {
    /** Classes Mixin changed; the start's summary shows them. */
    public static final Set<String> TRANSFORMED = ConcurrentHashMap.newKeySet();
    private static IMixinTransformer transformer;

    public static void premain(String side, Instrumentation inst) {
        MixinBootstrap.init();
        transformer = AgentService.factory.createTransformer();
        MixinEnvironment.getDefaultEnvironment().setSide(
                "client".equals(side) ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        for (ModContainer mod : FabricLoader.getInstance().mods) {
            if (!mod.json.has("mixins")) continue;
            for (JsonElement config : mod.json.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        }
        // MixinExtras needs the transformer to exist already.
        MixinExtrasBootstrap.init();
        // Configs without a target apply only from DEFAULT on.
        AgentService.phases.accept(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new Agent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || name == null) return null;
        String dotted = name.replace('/', '.');
        AgentService.LOADED.add(dotted);
        try {
            if (AgentService.INVALID.contains(dotted)) throw new IllegalStateException("Mixin marked it invalid");
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            if (out == bytes) return null;
            TRANSFORMED.add(dotted);
            return out;
        } catch (Throwable t) {
            // The JVM drops a transformer's exceptions: report, and fail the load with a broken class.
            System.err.println("Could not transform " + dotted);
            t.printStackTrace();
            return new byte[] {0};
        }
    }
}
