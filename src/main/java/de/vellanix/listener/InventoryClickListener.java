/*
 * Handles clicks in the two menu inventories, which it recognises only by their titles
 * "§6Navigator" and "§3Minigames", and turns a click on a named item into a player command or a
 * switch between menus. On every click it rebuilds both menus and their items from scratch and
 * reads locations.yml, so which minigame items appear follows the current config keys. Clicked
 * items are matched by their display name strings, so these names must stay equal to the ones set
 * when the compass opens the navigator.
 */
package de.vellanix.listener;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryClickListener implements Listener {
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// These menus are new objects on every click. Only their titles tie them to the navigator
		// opened from the compass, and inv is the one the back button reopens.
		Inventory inv = Bukkit.createInventory(null, 9, "§6Navigator"); 
		Inventory inv2 = Bukkit.createInventory(null, 45, "§3Minigames");
		// Only contains() is used on this config: the presence of a key decides whether a minigame
		// or Citybuild is offered, and its value is not read here.
		FileConfig config = new FileConfig ("locations.yml");
		
		//Items
		ItemStack back = new ItemStack(Material.ARROW);
		ItemMeta backmeta = back.getItemMeta();
		backmeta.setDisplayName("§c§lZurück");
		back.setItemMeta(backmeta);
		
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
		
		ItemStack cb1 = new ItemStack(Material.GRASS);
		ItemMeta cb1meta = cb1.getItemMeta();
		cb1meta.setDisplayName("§9§lCB1");
		cb1.setItemMeta(cb1meta);
		

		//Minigames
		ItemStack bedwars = new ItemStack(Material.BED);
		ItemMeta bedwarsmeta = bedwars.getItemMeta();
		bedwarsmeta.setDisplayName("§c§lBedWars");
		bedwars.setItemMeta(bedwarsmeta);

		ItemStack skywars = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta skywarsmeta = skywars.getItemMeta();
		skywarsmeta.setDisplayName("§e§lSkyWars");
		skywars.setItemMeta(skywarsmeta);

		ItemStack skyblock = new ItemStack(Material.SAPLING);
		ItemMeta skyblockmeta = skyblock.getItemMeta();
		skyblockmeta.setDisplayName("§d§lSkyBlock");
		skyblock.setItemMeta(skyblockmeta);

		ItemStack gungame = new ItemStack(Material.WOOD_AXE);
		ItemMeta gungamemeta = gungame.getItemMeta();
		gungamemeta.setDisplayName("§8§lGunGame");
		gungame.setItemMeta(gungamemeta);

		// Each minigame item gets its fixed slot only if its spawn key exists. Example: with only
		// skywarsspawn set, the menu holds SkyWars at slot 24 and the back arrow at slot 22.
		if(config.contains("bedwarsspawn") == true) {
			inv2.setItem(20, bedwars);
		}
		if(config.contains("skywarsspawn") == true) {
			inv2.setItem(24, skywars);
		}
		if(config.contains("skyblockspawn") == true) {
			inv2.setItem(4, skyblock);
		}
		if(config.contains("gungamespawn") == true) {
			inv2.setItem(40, gungame);
		}
		
		inv.setItem(2, minigames);
		inv.setItem(4, spawn);
		inv.setItem(6, citybuild);
		
		inv2.setItem(22, back);

		
		
		//Interactions
		if(e.getWhoClicked() instanceof Player) {
		Player p = (Player) e.getWhoClicked();

			//Navigator
			if(e.getClickedInventory() != null && e.getClickedInventory().getName().equals("§6Navigator")){
				// The null and AIR checks come before getItemMeta(). Each name is compared with
				// the literal on the left, so an item with no display name matches no branch, and
				// the click is then not cancelled.
				if(e.getCurrentItem() != null)
					if(e.getCurrentItem().getType() != Material.AIR) {
					if("§3§lMinigames".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						// Minigames opens only if at least one of the four spawn keys exists.
						// Otherwise the menu would hold nothing but the back arrow, so a message
						// is sent instead.
						if(config.contains("bedwarsspawn") == false && config.contains("skywarsspawn") == false && config.contains("skyblockspawn") == false  && config.contains("gungamespawn") == false) {
							e.setCancelled(true);
							p.closeInventory();
							p.sendMessage(Main.PREFIX + "§cMinigames ist leider nicht verfürbar!");
						} else {
							e.setCancelled(true);
							p.closeInventory();
							p.openInventory(inv2);
						}
					}
					if("§3§lCitybuild".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						// Citybuild opens no menu: when CBspawn is present, it runs the cb command
						// as the player.
						if(config.contains("CBspawn") == true) {
							e.setCancelled(true);
							p.closeInventory();
							p.performCommand("cb");
						} else {
							e.setCancelled(true);
							p.closeInventory();
							p.sendMessage(Main.PREFIX + "§cCitybuild ist leider nicht verfürbar!");
						}
					}
					if("§5§lSpawn".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
						e.setCancelled(true);
						p.closeInventory();
						p.performCommand("spawn");
					}
					}
				}
				
				
				//Minigames
				if(e.getClickedInventory() != null && e.getClickedInventory().getName().equals("§3Minigames")){
					if(e.getCurrentItem() != null)
						if(e.getCurrentItem().getType() != Material.AIR) {
						// The back arrow reopens the navigator built at the top of this call.
						if("§c§lZurück".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.setCancelled(true);
							p.closeInventory();
							p.openInventory(inv);
						}
						
						// Each minigame item closes the menu and then runs the command of the same
						// name as the player.
						if("§c§lBedWars".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.setCancelled(true);
							p.closeInventory();
							p.performCommand("bedwars");
						}
						
						if("§e§lSkyWars".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.setCancelled(true);
							p.closeInventory();
							p.performCommand("skywars");
						}
						
						if("§d§lSkyBlock".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.setCancelled(true);
							p.closeInventory();
							p.performCommand("skyblock");
						}
						
						if("§8§lGunGame".equals(e.getCurrentItem().getItemMeta().getDisplayName())) {
							e.setCancelled(true);
							p.closeInventory();
							p.performCommand("gungame");
						}
						}
					}
				
				
		}
	}
}
