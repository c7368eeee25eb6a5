/*
 * Serves as the plugin entry point. On enable it registers the event listener, binds the admin and
 * onlinep commands to their executors and resets the two server-wide switches. The static flags
 * chat and wartung are shared state that the listener's menu buttons flip and that it checks on
 * every chat message and join. invopen builds the same admin menu as the admin command plus one
 * extra button, for callers that already hold a Player.
 */
package me.evnelor.adminhelp;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Maintenance mode: while true, joins without admininv.wartung.bypass are kicked. onEnable
	 * resets it to false.
	 */
	public static boolean wartung;
	/**
	 * Whether players may chat; false makes the listener cancel every chat message.
	 */
	public static boolean chat;
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new listener(), this);
		// getCommand returns null for a name absent from the plugin descriptor, so both names must
		// be declared there.
		getCommand("admin").setExecutor(new COMMAND_admininv());
		getCommand("onlinep").setExecutor(new COMMAND_tp());
		// These are set on every enable, so a reload started from the menu turns chat back on and
		// ends maintenance mode.
		chat = true;
		wartung = false;
	}

	/**
	 * Makes no permission check itself, so callers decide who may open it. The stone button goes
	 * in slot 6 and slot 5 stays empty.
	 */
	public static void invopen(Player p) {
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		Inventory inv = Bukkit.createInventory(null, 9, "§cAdmin-Interface");
        ArrayList<String> infolore = new ArrayList<String>();
        ArrayList<String> extraslore = new ArrayList<String>();
    	// The lore is built at open time, so the counts go stale while the menu stays open.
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
        
        ItemStack talk = new ItemStack(Material.STONE_BUTTON);
        ItemMeta talkmeta = talk.getItemMeta();
        talkmeta.setDisplayName("§cTalk2Smile");
        talk.setItemMeta(talkmeta);
        
        ItemStack rel = new ItemStack(Material.GHAST_TEAR);
        ItemMeta relmeta = rel.getItemMeta();
        relmeta.setDisplayName("§cReload");
        rel.setItemMeta(relmeta);
        
        ItemStack tpall = new ItemStack(Material.EYE_OF_ENDER);
        ItemMeta tpallmeta = tpall.getItemMeta();
        tpallmeta.setDisplayName("§cTPALL");
        tpall.setItemMeta(tpallmeta);
        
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
        
        inv.setItem(0, chat);
        inv.setItem(1, rel);
        inv.setItem(2, tpall);
        inv.setItem(3, warten);
        inv.setItem(4, extras);
        inv.setItem(6, talk);
        
        inv.setItem(7, info);
        inv.setItem(8, close);
		p.openInventory(inv);	
	}
}
