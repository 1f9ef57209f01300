// Stand-in for Minecraft.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener extends PreparableReloadListener {
	void onResourceManagerReload(ResourceManager manager);

	/**
	 * Calls straight through here, where the game's reload runs asynchronously behind a
	 * preparation barrier.
	 */
	default void reload(ResourceManager manager) { onResourceManagerReload(manager); }
}
