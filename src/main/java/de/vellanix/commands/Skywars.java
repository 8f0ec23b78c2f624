/*
 * Handles the skywars spawn stored as skywarsspawn in locations.yml. Under the setskywarsspawn
 * label a player holding the setspawn permission saves their current location; otherwise the
 * player is teleported to the saved point or told how to set one.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Skywars implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		FileConfig spawns = new FileConfig("locations.yml");
		// The label decides the action, matched ignoring case, so arguments are never looked at.
		if(label.equalsIgnoreCase("setskywarsspawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				// The location is kept as a string from loc2Str, and str2Loc below turns it back.
				spawns.set("skywarsspawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lSkywarsSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		// Without a stored key the player gets setup instructions instead of a teleport.
		if(spawns.contains("skywarsspawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("skywarsspawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setskywarsspawn] §6 um den spawn zu setzen");
		}
			
		
		return true;
	}

}
