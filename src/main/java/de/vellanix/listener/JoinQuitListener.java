/*
 * Sets up each joining player for the lobby: it sends them to spawn, switches them to adventure
 * mode, replaces their inventory with a single compass named "§6§lNavigator" (the name the
 * interact listener opens the menu for), and gives them a rank-coloured display name. Chat lines,
 * the tab list and quit messages then reuse that display name. Item drops are cancelled for every
 * player.
 */
package de.vellanix.listener;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinQuitListener implements Listener {
	
	@EventHandler
	public void onChat (AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// The display name carries the rank prefix assigned on join, so chat shows it before the
		// arrow. The message goes in as %2$s, so a % in it is not read as a format.
		e.setFormat(p.getDisplayName() + " §6§l--> §7%2$s");
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();

		p.performCommand("spawn");
		p.setGameMode(GameMode.ADVENTURE);

		// Clearing first leaves the compass in hotbar slot 4 as the only item.
		p.getInventory().clear();
		
		ItemStack nav = new ItemStack(Material.COMPASS);
		ItemMeta meta = nav.getItemMeta();
		meta.setDisplayName("§6§lNavigator");
		nav.setItemMeta(meta);
		p.getInventory().setItem(4, nav);

		// This runs before the rank branch below, so the join message shows the display name the
		// player has at this point, not the rank name set later in this call.
		e.setJoinMessage("§b§l+ " + "§e§l " + p.getDisplayName());
		
		// The chain is checked from top to bottom and the first permission the player holds wins.
		// A player with both Admin and Owner gets Admin, and a senior rank beats its plain and
		// junior forms. Each branch copies the display name into the tab list name.
		if(p.hasPermission("GB2.Prefix.Admin")){
			p.setDisplayName("§c§lAdmin | §c" + p.getName());
			p.setPlayerListName(p.getDisplayName());
			} else if(p.hasPermission("GB2.Prefix.Owner")){
				p.setDisplayName("§4§lOwner | §4" + p.getName());
				p.setPlayerListName(p.getDisplayName());
				} else if(p.hasPermission("GB2.Prefix.SrDev")){
					p.setDisplayName("§9§lSrDeveloper | §9" + p.getName());
					p.setPlayerListName(p.getDisplayName());
					} else if(p.hasPermission("GB2.Prefix.SrMod")){
						p.setDisplayName("§2§lSrModerator | §2" + p.getName());
						p.setPlayerListName(p.getDisplayName());
						} else if(p.hasPermission("GB2.Prefix.SrContent")){
							p.setDisplayName("§b§lSrContent | §b" + p.getName());
							p.setPlayerListName(p.getDisplayName());
							} else if(p.hasPermission("GB2.Prefix.SrSup")){
								p.setDisplayName("§e§lSrSupporter | §e" + p.getName());
								p.setPlayerListName(p.getDisplayName());
								} else if(p.hasPermission("GB2.Prefix.SrBuilder")){
									p.setDisplayName("§1§lSrBuilder | §1" + p.getName());
									p.setPlayerListName(p.getDisplayName());
									} else if(p.hasPermission("GB2.Prefix.Mod")){
										p.setDisplayName("§2Moderator | §2" + p.getName());
										p.setPlayerListName(p.getDisplayName());
										} else if(p.hasPermission("GB2.Prefix.Dev")){
											p.setDisplayName("§9Developer | §9" + p.getName());
											p.setPlayerListName(p.getDisplayName());
											} else if(p.hasPermission("GB2.Prefix.Sup")){
												p.setDisplayName("§eSupporter | §e" + p.getName());
												p.setPlayerListName(p.getDisplayName());
												} else if(p.hasPermission("GB2.Prefix.Content")){
													p.setDisplayName("§bContent | §b" + p.getName());
													p.setPlayerListName(p.getDisplayName());
													} else if(p.hasPermission("GB2.Prefix.Builder")){
														p.setDisplayName("§1Builder | §1" + p.getName());
														p.setPlayerListName(p.getDisplayName());
														} else if(p.hasPermission("GB2.Prefix.JrMod")){
															p.setDisplayName("§2JrModerator | §2" + p.getName());
															p.setPlayerListName(p.getDisplayName());
															} else if(p.hasPermission("GB2.Prefix.JrSup")){ 
																p.setDisplayName("§eJrSupporter | §e" + p.getName());
																p.setPlayerListName(p.getDisplayName());
															} else if(p.hasPermission("GB2.Prefix.JrDev")){
																p.setDisplayName("§9JrDeveloper | §9" + p.getName());
																p.setPlayerListName(p.getDisplayName());
																} else if(p.hasPermission("GB2.Prefix.JrContent")){
																	p.setDisplayName("§bJrContent | §b" + p.getName());
																	p.setPlayerListName(p.getDisplayName());
																	} else if(p.hasPermission("GB2.Prefix.JrBuilder")){
																		p.setDisplayName("§1JrBuilder | §1" + p.getName());
																		p.setPlayerListName(p.getDisplayName());
																		} else {
																			p.setDisplayName("§7Spieler | " + p.getName());
																			p.setPlayerListName(p.getDisplayName());
																			}
		
		
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();

		// The quit message uses the display name, which by this point carries the rank prefix set
		// on join.
		e.setQuitMessage("§4§l- §c§l " + p.getDisplayName());
	}

	//Drop
		@EventHandler
		public void Drop(PlayerDropItemEvent e) {
			// Every drop is cancelled, with no permission or game mode check, so the navigator
			// compass cannot be thrown away.
			e.setCancelled(true);
		}
	
	
}
