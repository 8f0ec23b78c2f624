/*
 * Stores and uses the bedwars spawn: a permitted player saves their current position under
 * bedwarsspawn in locations.yml, and any player is teleported to it. LocationUtils turns the
 * location into a string for storage and back again for the teleport.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BedwarspawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-players get no reply, and returning true stops Bukkit from printing the usage text.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		FileConfig spawns = new FileConfig("locations.yml");
		// The store branch runs only when the command was typed under the label setbedwarsspawn,
		// in any letter case; every other label teleports.
		if(label.equalsIgnoreCase("setbedwarsspawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				spawns.set("bedwarsspawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lBedwarsSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		if(spawns.contains("bedwarsspawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("bedwarsspawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setbedwarsspawn] §6 um den spawn zu setzen");
		}
			
		
		return true;
	}
}
