// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;

public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public final List<ModContainer> mods = new ArrayList<>();
	/** Set by the start before the entrypoints run. */
	public EnvType env = EnvType.SERVER;

	private FabricLoader() {
		try {
			for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
				URI uri = url.toURI();
				// A mod inside a jar: open the jar so Path.of can resolve its files.
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException alreadyOpen) {
					}
				}
				try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(new ModContainer(JsonParser.parseReader(in).getAsJsonObject(), Path.of(uri).getParent()));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not read the mods on the class path", e);
		}
	}

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Path getGameDir() {
		return Path.of(System.getProperty("rats.gameDir", "run")).toAbsolutePath();
	}

	public Path getConfigDir() {
		try {
			return Files.createDirectories(getGameDir().resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public EnvType getEnvironmentType() {
		return env;
	}

	public Optional<ModContainer> getModContainer(String id) {
		// Only mods with a fabric.mod.json on the class path count, so ids like minecraft or java,
		// and provided ids, aren't found, unlike Fabric.
		return mods.stream().filter(mod -> mod.json.get("id").getAsString().equals(id)).findFirst();
	}

	public boolean isModLoaded(String id) {
		return getModContainer(id).isPresent();
	}
}
