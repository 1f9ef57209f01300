// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.*;

/** Also Mixin's service bootstrap and global property store, so one class serves all three. */
public final class AgentService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider,
		IClassTracker, IMixinServiceBootstrap, IGlobalPropertyService {
	static IMixinTransformerFactory factory;
	static IConsumer<Phase> phases;
	static final Set<String> LOADED = ConcurrentHashMap.newKeySet(), INVALID = ConcurrentHashMap.newKeySet();
	private final Map<IPropertyKey, Object> properties = Collections.synchronizedMap(new HashMap<>());

	record Key(String name) implements IPropertyKey {}

	public String getName() { return "RatsAgent"; }
	public boolean isValid() { return true; }
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory f) factory = f;
		super.offer(internal);
	}
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phases = consumer;
	}
	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return this; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
	public Class<?> findClass(String name, boolean init) throws ClassNotFoundException {
		return Class.forName(name, init, ClassLoader.getSystemClassLoader());
	}
	public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
		return getClassNode(name, transform, ClassReader.EXPAND_FRAMES);
	}
	/**
	 * The transform flag is ignored and the class bytes are always read raw from the system class
	 * path, whereas Fabric's own Knot Mixin service can run its other transformers first when the
	 * flag is set.
	 */
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	public void registerInvalidClass(String name) { INVALID.add(name); }
	public boolean isClassLoaded(String name) { return LOADED.contains(name); }
	public String getClassRestrictions(String name) { return ""; }

	public String getServiceClassName() { return AgentService.class.getName(); }
	public void bootstrap() {}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T fallback) { return (T) properties.getOrDefault(key, fallback); }
	public String getPropertyString(IPropertyKey key, String fallback) {
		Object value = properties.get(key);
		return value == null ? fallback : value.toString();
	}
}
