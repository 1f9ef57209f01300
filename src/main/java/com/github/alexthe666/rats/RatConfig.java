/*
 * Copies config values into static booleans. Each field reads false until its bake method has run
 * and keeps that value until the next bake.
 */
package com.github.alexthe666.rats;

public final class RatConfig {
	public static boolean ratlantisAlwaysOn, plasticRecipes, plagueHearts;

	public static void bakeServer() {
		ratlantisAlwaysOn = ConfigHolder.RATLANTIS_ALWAYS_ON.get();
		plasticRecipes = ConfigHolder.PLASTIC_RECIPES.get();
	}

	public static void bakeClient() {
		plagueHearts = ConfigHolder.PLAGUE_HEARTS.get();
	}
}
