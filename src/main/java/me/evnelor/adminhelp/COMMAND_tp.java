// Opens the teleport menu for /onlinep: one player head per online player, named after that player.
package me.evnelor.adminhelp;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Executor for /onlinep; it builds the menu, but clicks on the heads are not handled here.
 */
public class COMMAND_tp implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other senders that are not players only get a message, since the menu needs
		// a player to open it for.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("admininv.use")) {
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			// Rows enough for everyone online, at most six (54 slots).
			int size = Math.min(54, (Bukkit.getOnlinePlayers().size() + 8) / 9 * 9);
			// E.g. 2 players online give (2+8)/9*9 = 9 slots, 10 give 18, and 60 are capped at 54.
			Inventory inv = Bukkit.createInventory(null, size, "§9Teleport");
			int slot = 0;
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Stops once every slot is filled, so players past the 54th get no head.
				if (slot == size) break;
				ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
				ItemMeta headmeta = head.getItemMeta();
				// Only the display name is set, so the name is the only thing that ties a head to
				// its player.
				headmeta.setDisplayName(all.getName());
				head.setItemMeta(headmeta);
				inv.setItem(slot++, head);
			}
			p.openInventory(inv);
		} else {
			p.sendMessage("§cDu hast nicht genügend Rechte!");
		}
		// Returns true on every path, so Bukkit never prints the command's usage, even when the
		// sender is refused.
		return true;
	}

}
