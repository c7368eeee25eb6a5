/*
 * Reacts to clicks in the plugin's menus and enforces the two switches kept in Main. Clicks in the
 * admin menu by players with admininv.use are cancelled so items can't be taken. They are then
 * dispatched by the clicked item's display name: toggling chat or maintenance, reloading,
 * gathering all players, kicking the clicker, closing, or opening a second menu. Clicks in a
 * Teleport menu move the clicker to the player named by the item. Chat is blocked while Main.chat
 * is false, and joins are kicked during maintenance unless the player has the bypass permission.
 */
package me.evnelor.adminhelp;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class listener implements Listener {
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		// Assumes every clicker is a Player, although the declared type is HumanEntity.
		Player p = (Player) e.getWhoClicked();
		//Inv1
		if (e.getInventory().getName().equalsIgnoreCase("§cAdmin-Interface") && p.hasPermission("admininv.use")){
			e.setCancelled(true);
			// An empty slot or an item without a display name makes the getter chains below throw.
			// The catch ends handling silently.
			try{
			//ChatONOFF
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cChat An/Aus")) {
				if (Main.chat == true) {
					Main.chat = false;
					p.sendMessage("§cDer Chat wurde ausgeschaltet!"); 
			        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				} else {
					Main.chat = true;
					p.sendMessage("§aDer Chat wurde angeschaltet!"); 
			        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}
				e.getView().close();
			}
			
			//Reload
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cReload")) {
				// Reloads every plugin, this one included. That reruns Main.onEnable, which sets
				// chat back on and maintenance off.
				Bukkit.reload();
				p.sendMessage("§aReload Fertig!"); 
		        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		        e.getView().close();
			}
			
			//TPALL
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cTPALL")) {
				// The clicker is included in the loop and is teleported onto their own location.
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.teleport(p.getLocation());
					all.playSound(all.getLocation(), Sound.LEVEL_UP, 10, 10);
				}
				e.getView().close();
			}
			
			//WARTUNGSMODUS
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cWartungsmodus An/Aus")) {
				if (Main.wartung == true) {
					Main.wartung = false;
					p.sendMessage("§cDer Wartungsmodus wurde ausgeschaltet!"); 
			        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				} else {
					Main.wartung = true;
					p.sendMessage("§aDer Wartungsmodus wurde angeschaltet!"); 
			        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
				}
				e.getView().close();
			}
			
			//Information
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§lInformation")) {
		        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		        
		        e.getView().close();
			}
			
			//Talk2Smile
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cTalk2Smile")) {
				// Disconnects the clicking player themself with this message.
				p.kickPlayer("§cYou are too Cute! <3");
		        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		        
		        e.getView().close();
			}
			
			//Close
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSchließen")) {
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		        e.getView().close();
			}
			
			//Inv2
			if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a§lExtras")) {
				// 27 slots make three rows. The title differs from both checked titles, so clicks
				// in this menu are handled by neither block in this method.
				Inventory extras = Bukkit.createInventory(null, 27, "§a§lExtras");
				
				ItemStack schleuder = new ItemStack(Material.LEASH);
		        ItemMeta schleudermeta = schleuder.getItemMeta();
		        schleudermeta.setDisplayName("§aSchleuder");
		        schleuder.setItemMeta(schleudermeta);
				
				extras.setItem(0, schleuder);
				p.openInventory(extras);
			}
			
			} catch (Exception e2) {
				
			}
		}
			//COMMAND_tp
			if (e.getInventory().getName().equalsIgnoreCase("§9Teleport")) {
	           // getSlot equals getRawSlot only in the top inventory, so clicks in the player's
	           // own inventory below are ignored. hasItemMeta guards the name lookup.
	           if ((e.getSlot() == e.getRawSlot()) && (e.getCurrentItem() != null) && (e.getCurrentItem().hasItemMeta())) {	                         
	            // Colour codes are stripped so the display name becomes a plain player name; for
	            // example, §aAlex gives Alex.
	            String playername = ChatColor.stripColor(e.getCurrentItem().getItemMeta().getDisplayName());
	            // Exact lookup: a partial name or a player who has gone offline yields null, and
	            // no teleport happens.
	            Player player_ = Bukkit.getPlayerExact(playername);    
	            if (player_ != null){
	             e.setCancelled(true);
	             p.teleport(player_);
		          p.playSound(p.getLocation(), Sound.ENDERMAN_TELEPORT, 4, 4);
	            }
	            // Cancels even when no player was found, so items can't be taken from the top of
	            // this menu.
	            e.setCancelled(true);
	          }
	    }
		
	}
	
	@EventHandler
	public void onMove(InventoryMoveItemEvent e) {
		//Information
		if (e.getDestination().getName().equalsIgnoreCase("§a§lInformation")) {
		  e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if (Main.chat == true) {
			// Setting false explicitly can undo a cancellation made by a listener that ran
			// earlier.
			e.setCancelled(false);
		} else {
			e.setCancelled(true);
			// Only the sender is told; the message itself is dropped for everyone.
			p.sendMessage("§cDer Chat ist zurzeit Deaktiviert!"); 
		}
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Checked after the join has happened, so a kicked player is disconnected right after
		// logging in.
		if (Main.wartung == true) {
			if (!(p.hasPermission("admininv.wartung.bypass"))) {
				p.kickPlayer("§cDer Server ist zurzeit im Wartungsmodus!");
			} else {
				p.sendMessage("§cDu bist gejoint obwohl der Wartungsmodus an ist!");
		        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
			}
		}
	}
	
	
}
