// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.inventory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * A player's own 36 slots, the hotbar being 0 to 8; every change is shown.
 */
public class PlayerInventory extends Inventory {

	private final Player owner;
	private int heldSlot;

	public PlayerInventory(Player owner) {
		super(36, "Inventory");
		this.owner = owner;
	}

	@Override
	public void setItem(int slot, ItemStack item) {
		super.setItem(slot, item);
		Bukkit.getServer().show(owner.getName() + " inventory slot " + slot + ": " + (item == null ? "empty" : item));
	}

	@Override
	public void clear() {
		super.clear();
		Bukkit.getServer().show(owner.getName() + " inventory cleared");
	}

	public int getHeldItemSlot() {
		return heldSlot;
	}

	public void setHeldItemSlot(int slot) {
		if(slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slot " + slot + " is not between 0 and 8");
		}
		heldSlot = slot;
	}
}
