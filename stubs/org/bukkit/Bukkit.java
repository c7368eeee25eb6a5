// Bukkit 1.8 API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

import standin.Menu;
import standin.Server;

public final class Bukkit {

	public static PluginManager getPluginManager() {
		return Server.current;
	}

	/**
	 * The owner is ignored and the size unchecked here; Bukkit keeps the holder and requires a
	 * multiple of nine.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Menu(size, title);
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return Server.current.players;
	}

	public static Player getPlayerExact(String name) {
		for (Player p : Server.current.players) {
			if (p.getName().equalsIgnoreCase(name)) return p;
		}
		return null;
	}

	public static int getMaxPlayers() {
		return Integer.getInteger("max.players", 20);
	}

	public static String getServerName() {
		return System.getProperty("server.name", "Unknown Server");
	}

	public static void reload() {
		Server.current.load();
	}
}
