// Bukkit 1.8 API stand-in.
package org.bukkit.plugin;

public interface Plugin {
}
