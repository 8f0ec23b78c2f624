// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * The player drops the held item; cancelled, it stays in the inventory.
 */
public class PlayerDropItemEvent extends PlayerEvent {

	private boolean cancelled;

	public PlayerDropItemEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
