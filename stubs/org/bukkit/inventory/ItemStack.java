// Bukkit 1.8 API stand-in.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final short damage;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	/**
	 * The amount is dropped, so no stack keeps a count, unlike Bukkit.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.damage = damage;
	}

	public ItemMeta getItemMeta() {
		Meta copy = new Meta();
		if (meta != null) {
			copy.name = meta.name;
			copy.lore = meta.lore;
		}
		return copy;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = (Meta) itemMeta;
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	@Override
	public String toString() {
		String s = type + (damage == 0 ? "" : ":" + damage);
		return meta == null ? s : s + " " + meta.name + (meta.lore == null ? "" : " " + meta.lore);
	}

	private static class Meta implements ItemMeta {
		String name;
		List<String> lore;

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
