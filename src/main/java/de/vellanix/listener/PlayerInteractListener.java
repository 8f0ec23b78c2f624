/*
 * Opens the navigator menu when a player right-clicks, in the air or on a block, while holding an
 * item named "§6§lNavigator". The menus are fields, so one navigator inventory is shared by every
 * player using this listener, and its items are rebuilt on each interaction.
 */
package de.vellanix.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteractListener implements Listener {

	Inventory inv = Bukkit.createInventory(null, 9, "§6Navigator"); 
	Inventory inv2 = Bukkit.createInventory(null, 45, "§3Minigames");
	Inventory inv3 = Bukkit.createInventory(null, 27, "§3Citybuild");

	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		//Items
		ItemStack minigames = new ItemStack(Material.BED);
		ItemMeta minigamesmeta = minigames.getItemMeta();
		minigamesmeta.setDisplayName("§3§lMinigames");
		minigames.setItemMeta(minigamesmeta);
		
		ItemStack spawn = new ItemStack(Material.FIREBALL);
		ItemMeta spawnmeta = spawn.getItemMeta();
		spawnmeta.setDisplayName("§5§lSpawn");
		spawn.setItemMeta(spawnmeta);
		
		ItemStack citybuild = new ItemStack(Material.GRASS);
		ItemMeta citybuildmeta = citybuild.getItemMeta();
		citybuildmeta.setDisplayName("§3§lCitybuild");
		citybuild.setItemMeta(citybuildmeta);
		
		//Interactions
		if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK))
		if(p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && "§6§lNavigator".equals(p.getItemInHand().getItemMeta().getDisplayName())) {
			p.closeInventory();
			p.openInventory(inv);
			// Filling the slots after opening still shows the items, because the viewer sees this
			// same inventory object. Slots 2, 4 and 6 and these names match what the click
			// listener looks for.
			inv.setItem(2, minigames);
			inv.setItem(4, spawn);
			inv.setItem(6, citybuild);
		}
		
		
	}
	
}
