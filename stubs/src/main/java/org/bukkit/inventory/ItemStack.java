// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An item; its meta is handed out and taken back as a copy.
 */
public class ItemStack {

	private final Material type;
	private boolean hasMeta;
	private String displayName;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return hasMeta;
	}

	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		copy.setDisplayName(displayName);
		return copy;
	}

	public boolean setItemMeta(ItemMeta meta) {
		hasMeta = true;
		displayName = meta.getDisplayName();
		return true;
	}

	@Override
	public String toString() {
		return type + (displayName == null ? "" : " \"" + displayName + "\"");
	}
}
