/*
 * Handles the admin command for players. A sender that is not a player gets an error, and a player
 * lacking admininv.use gets a refusal; anyone else hears a sound and sees a nine-slot menu titled
 * §cAdmin-Interface. The items carry only display names, and the click listener recognises both
 * the menu and each button by these exact strings, so titles and names here must match it. The
 * information lore is computed when the menu opens, so its player count is a snapshot.
 */
package me.evnelor.adminhelp;

import java.util.ArrayList;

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

public class COMMAND_admininv implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks stop here, because the cast below needs a Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage("§cNur Spieler können diesen Befehl nutzen!");
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("admininv.use")) {
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		// The title is the key the listener compares against, ignoring case. A null holder means
		// no block or entity owns the inventory. Size 9 is one row, slots 0 to 8.
		Inventory inv = Bukkit.createInventory(null, 9, "§cAdmin-Interface");
        ArrayList<String> infolore = new ArrayList<String>();
        ArrayList<String> extraslore = new ArrayList<String>();
    	infolore.add("§9"+Bukkit.getOnlinePlayers().size()+"§9/"+Bukkit.getMaxPlayers()+" §9Spieler Online!");
    	infolore.add("§8--------");
    	infolore.add("§9"+Bukkit.getServerName());
    	infolore.add("§8--------");
    	infolore.add("§9Plugin by SampleAuthor");
    	
    	extraslore.add("§9Zum trollen.");
    	
		 
        //Items Erstellen
    	ItemStack chat = new ItemStack(Material.PAPER);
        ItemMeta chatmeta = chat.getItemMeta();
        chatmeta.setDisplayName("§cChat An/Aus");
        chat.setItemMeta(chatmeta);
        
        ItemStack tpall = new ItemStack(Material.EYE_OF_ENDER);
        ItemMeta tpallmeta = tpall.getItemMeta();
        tpallmeta.setDisplayName("§cTPALL");
        tpall.setItemMeta(tpallmeta);
        
        ItemStack rel = new ItemStack(Material.GHAST_TEAR);
        ItemMeta relmeta = rel.getItemMeta();
        relmeta.setDisplayName("§cReload");
        rel.setItemMeta(relmeta);
        
        ItemStack warten = new ItemStack(Material.ANVIL);
        ItemMeta wartenmeta = warten.getItemMeta();
        wartenmeta.setDisplayName("§cWartungsmodus An/Aus");
        warten.setItemMeta(wartenmeta);
        
        
        
        
        ItemStack info = new ItemStack(Material.BOOK);
        ItemMeta infometa = info.getItemMeta();
        infometa.setDisplayName("§a§lInformation");
        infometa.setLore(infolore);
        info.setItemMeta(infometa);
        
        ItemStack extras = new ItemStack(Material.NETHER_STAR);
        ItemMeta extrasmeta = extras.getItemMeta();
        extrasmeta.setDisplayName("§a§lExtras");
        extrasmeta.setLore(extraslore);
        extras.setItemMeta(extrasmeta);
        
        ItemStack close = new ItemStack(Material.BARRIER);
        ItemMeta closemeta = close.getItemMeta();
        closemeta.setDisplayName("§cSchließen");
        close.setItemMeta(closemeta);
        
        // Slots 5 and 6 stay empty. Unlike Main.invopen, this menu has no Talk2Smile button.
        inv.setItem(0, chat);
        inv.setItem(1, rel);
        inv.setItem(2, tpall);
        inv.setItem(3, warten);
        inv.setItem(4, extras);
        
        inv.setItem(7, info);
        inv.setItem(8, close);
		p.openInventory(inv);
		} else {
			p.sendMessage("§cDu hast nicht genügend Rechte!");
		}
		// Returning true, even after a refusal, means Bukkit never prints the command's usage
		// text.
		return true;
	}

}
