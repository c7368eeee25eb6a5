// Bukkit 1.8 API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int rawSlot;

	/**
	 * Takes only the view and raw slot; Bukkit's constructor also takes the slot type, click and
	 * action.
	 */
	public InventoryClickEvent(InventoryView view, int rawSlot) {
		this.view = view;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public InventoryView getView() {
		return view;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	// Beyond the menu, raw slots run on into the player's own inventory.
	public int getSlot() {
		int size = getInventory().getSize();
		return rawSlot < size ? rawSlot : rawSlot - size;
	}

	public ItemStack getCurrentItem() {
		Inventory clicked = rawSlot < getInventory().getSize() ? getInventory() : view.getBottomInventory();
		return clicked.getItem(getSlot());
	}
}
