// Bukkit 1.8 API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryMoveItemEvent extends Event {
	private final Inventory destination;

	/**
	 * Only a destination here; Bukkit's also carries source and item.
	 */
	public InventoryMoveItemEvent(Inventory destination) {
		this.destination = destination;
	}

	public Inventory getDestination() {
		return destination;
	}
}
