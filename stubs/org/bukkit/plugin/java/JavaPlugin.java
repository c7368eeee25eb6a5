// Bukkit 1.8 API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

import standin.Server;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	/**
	 * Skips Bukkit's lowercasing and plugin-ownership check.
	 */
	public PluginCommand getCommand(String name) {
		return Server.current.commands.get(name);
	}
}
