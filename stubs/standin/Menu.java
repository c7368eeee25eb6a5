// Bukkit server stand-in's inventory.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Menu implements Inventory {
	private final String name;
	private final ItemStack[] items;

	/**
	 * Accepts any size and title, while Bukkit's createInventory requires a size that is a
	 * multiple of 9.
	 */
	public Menu(int size, String name) {
		this.name = name;
		items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	// The title, then each filled slot: number, material, name, lore.
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name);
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) s.append("\n  ").append(i).append(' ').append(items[i]);
		}
		return s.toString();
	}
}
