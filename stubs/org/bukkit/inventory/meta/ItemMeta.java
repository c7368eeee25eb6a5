// Bukkit 1.8 API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {
	String getDisplayName();
	void setDisplayName(String name);
	void setLore(List<String> lore);
}
