// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * An item; its meta is handed out and taken back as a copy.
 */
public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		if(meta != null) {
			copy.setDisplayName(meta.getDisplayName());
		}
		return copy;
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta();
		this.meta.setDisplayName(meta.getDisplayName());
		return true;
	}

	@Override
	public String toString() {
		return type + (meta == null || meta.getDisplayName() == null ? "" : " \"" + meta.getDisplayName() + "\"");
	}
}
