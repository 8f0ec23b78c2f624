/*
 * Keeps the gungame spawn in locations.yml under gungamespawn: the setgungamespawn label lets a
 * permitted player store where they stand, and any other label sends the player to that spot.
 * Location strings are written with loc2Str and read back with str2Loc.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GunGameSpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Console and other non-player senders are ignored without a message, since there is no
		// location to read or teleport.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		FileConfig spawns = new FileConfig("locations.yml");
		// Comparing the label rather than args means the set action depends on which alias was
		// typed.
		if(label.equalsIgnoreCase("setgungamespawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				spawns.set("gungamespawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lGunGameSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		// Until a spot is stored the player is told which set command to use instead of being
		// moved.
		if(spawns.contains("gungamespawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("gungamespawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setgungamespawn] §6 um den spawn zu setzen");
		}
			
		
		return true;
	}
}
