// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A player on the server. All that the plug-in does to them is shown, one line each.
 */
public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory(this);
	private String displayName;
	private Location location;
	private Inventory openMenu;
	private boolean menuJustOpened;

	/** Permissions are told apart ignoring case, as on a server. */
	public Player(String name, Location location, Iterable<String> permissions) {
		this.name = name;
		this.displayName = name;
		this.location = location;
		for(String permission : permissions) {
			this.permissions.add(permission.toLowerCase());
		}
	}

	private void show(String line) {
		Bukkit.getServer().show(name + " " + line);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
		show("display name: " + displayName);
	}

	public void setPlayerListName(String listName) {
		show("list name: " + listName);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission.toLowerCase());
	}

	public boolean performCommand(String command) {
		return Bukkit.getServer().dispatchCommand(this, command);
	}

	public void setGameMode(GameMode mode) {
		show("game mode: " + mode);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItem(inventory.getHeldItemSlot());
	}

	@Override
	public void sendMessage(String message) {
		Bukkit.getServer().show("to " + name + ": " + message);
	}

	public void openInventory(Inventory menu) {
		openMenu = menu;
		menuJustOpened = true;
	}

	public void closeInventory() {
		if(openMenu != null) {
			show("closed the menu \"" + openMenu.getName() + "\"");
		}
		openMenu = null;
		menuJustOpened = false;
	}

	/** The server's part: the menu the player has open, or null. */
	public Inventory getOpenMenu() {
		return openMenu;
	}

	/**
	 * The server's part, after each line: a menu opened meanwhile is shown as the player sees it,
	 * with what the plug-in put in it after opening.
	 */
	public void showOpenedMenu() {
		if(menuJustOpened) {
			show("opened the menu " + openMenu);
			menuJustOpened = false;
		}
	}

	public void setHealth(double health) {
		show("health: " + health);
	}

	public void setFoodLevel(int food) {
		show("food: " + food);
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		show("hears " + sound + " (volume " + volume + ", pitch " + pitch + ")");
	}

	public Location getLocation() {
		return location;
	}

	/** The server's part: the player walks there. */
	public void walkTo(Location location) {
		this.location = location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		show("teleported to " + location);
		return true;
	}
}
