// Bukkit 1.8 API stand-in.
package org.bukkit;

public enum Sound {
	LEVEL_UP, ENDERMAN_TELEPORT
}
