// Stand-in for Minecraft.
package net.minecraft.server.packs.repository;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.fabricmc.fabric.api.resource.v1.*;
import net.fabricmc.fabric.api.resource.v1.pack.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.*;

/**
 * Acts as both pack list and resource manager here; in the game a PackRepository only lists packs,
 * and a separate resource manager reads their files.
 */
public class PackRepository implements ResourceManager {
	private static final ClassLoader LOADER = PackRepository.class.getClassLoader();
	/** Pack id to the class path folder holding its data/. */
	private final Map<String, String> selected = new LinkedHashMap<>(Map.of("fabric", ""));

	public PackRepository() {
		for (ResourceLoader.BuiltinPack pack : ResourceLoader.BUILTIN_PACKS) {
			String root = "resourcepacks/" + pack.id().getPath() + "/";
			// A folder is a pack only with its pack.mcmeta.
			if (pack.activation() == PackActivationType.ALWAYS_ENABLED && LOADER.getResource(root + "pack.mcmeta") != null) {
				selected.put(pack.id().toString(), root);
			}
		}
	}

	public Collection<String> getSelectedIds() { return Collections.unmodifiableSet(selected.keySet()); }

	public Map<Identifier, JsonObject> listJson(String dir) {
		Map<Identifier, JsonObject> found = new LinkedHashMap<>();
		try {
			for (String root : selected.values()) {
				for (URL url : Collections.list(LOADER.getResources(root + "data"))) {
					Path data = Path.of(url.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
							String name = data.relativize(file).toString().replace('\\', '/');
							int slash = name.indexOf('/');
							if (!name.startsWith(dir + "/", slash + 1)) continue;
							try (Reader reader = Files.newBufferedReader(file)) {
								found.put(Identifier.fromNamespaceAndPath(name.substring(0, slash), name.substring(slash + dir.length() + 2, name.length() - 5)),
									JsonParser.parseReader(reader).getAsJsonObject());
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the " + dir + " files", e);
		}
		return found;
	}
}
