// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * Slots of items under a title; a menu is told apart by its title.
 */
public class Inventory {

	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** The title, the size and each filled slot, as the player sees it. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("\"" + title + "\" (" + items.length + " slots)");
		for(int slot = 0; slot < items.length; slot++) {
			if(items[slot] != null) {
				text.append(" | ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
