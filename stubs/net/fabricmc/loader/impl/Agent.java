// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import com.llamalad7.mixinextras.*;
import java.lang.instrument.*;
import java.security.*;
import java.util.*;
import java.util.concurrent.*;
import net.fabricmc.loader.api.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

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
