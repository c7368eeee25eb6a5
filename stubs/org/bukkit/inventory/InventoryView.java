// Bukkit 1.8 API stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * Concrete here; Bukkit's InventoryView is abstract, with no such constructor.
 */
public class InventoryView {
	private final HumanEntity player;
	private final Inventory top, bottom;

	public InventoryView(HumanEntity player, Inventory top, Inventory bottom) {
		this.player = player;
		this.top = top;
		this.bottom = bottom;
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return bottom;
	}

	public final void close() {
		player.closeInventory();
	}
}
