/*
 * Saves and uses the citybuild spawn under the key CBspawn in locations.yml, the file the other
 * spawn commands also write. A player with the setspawn permission stores their position, while
 * any player can be teleported to the stored point.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CitybuildSpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		FileConfig spawns = new FileConfig("locations.yml");
		// Only the setcbspawn label, matched ignoring case, stores a new spot; other labels go on
		// to the teleport.
		if(label.equalsIgnoreCase("setcbspawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				spawns.set("CBspawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lCBSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		// The key must be spelled CBspawn here too, matching the one written above, or the stored
		// spot is never found.
		if(spawns.contains("CBspawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("CBspawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setCBspawn] §6 um den spawn zu setzen");
		}
		
		return true;
	}

}
