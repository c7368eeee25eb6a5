// Bukkit server stand-in's player: keeps and prints what it gets.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer implements Player {
	public final List<String> got = new ArrayList<>();
	public final Menu own = new Menu(36, "Inventory");
	public InventoryView view;
	private final String name;
	private final List<String> permissions;
	private Location location = new Location(0, 64, 0);

	StandInPlayer(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	private void tell(String what) {
		got.add(what);
		System.out.println("[" + name + "] " + what);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		tell(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always succeeds and fires no teleport event, unlike Bukkit.
	 */
	public boolean teleport(Location to) {
		location = to;
		tell("at " + to);
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public InventoryView openInventory(Inventory inventory) {
		view = new InventoryView(this, inventory, own);
		tell("menu " + inventory);
		return view;
	}

	public void closeInventory() {
		view = null;
		tell("menu closed");
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		tell("sound " + sound);
	}

	/**
	 * Fires no kick or quit event, unlike Bukkit.
	 */
	public void kickPlayer(String message) {
		Server.current.players.remove(this);
		tell("kicked: " + message);
	}
}
