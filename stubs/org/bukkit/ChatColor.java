// Bukkit 1.8 API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * No colours here, unlike Bukkit.
	 */
	;

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)§[0-9a-fk-or]", "");
	}
}
