// Bukkit 1.8 API stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only ten materials, unlike Bukkit's hundreds.
	 */
	PAPER, STONE_BUTTON, GHAST_TEAR, EYE_OF_ENDER, ANVIL, BOOK, NETHER_STAR, BARRIER, LEASH, SKULL_ITEM
}
