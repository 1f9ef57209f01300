/*
 * Declares three boolean settings, each with a description, default, section name and key, and
 * splits them between a server spec and a client spec. RatConfig reads them through get().
 */
package com.github.alexthe666.rats;

import dev.velvora.rats.platform.*;
import dev.velvora.rats.platform.ConfigSpec.*;
public final class ConfigHolder {
	public static final BooleanValue RATLANTIS_ALWAYS_ON = new BooleanValue(
			"Whether the Ratlantis pack is always on", false, "ratlantis", "ratlantisAlwaysOn");
	public static final BooleanValue PLASTIC_RECIPES = new BooleanValue(
			"Whether plastic recipes load", true, "general", "plasticRecipes");
	public static final BooleanValue PLAGUE_HEARTS = new BooleanValue(
			"Whether plagued players see plague hearts", true, "client", "plagueHearts");
	/**
	 * RatConfig.bakeServer copies the values in this spec, and bakeClient copies the client
	 * spec's.
	 */
	public static final ConfigSpec SERVER_SPEC = new ConfigSpec(RATLANTIS_ALWAYS_ON, PLASTIC_RECIPES);
	public static final ConfigSpec CLIENT_SPEC = new ConfigSpec(PLAGUE_HEARTS);
}
