/*
 * For a player, each call opens locations.yml anew and either saves the encoded current position
 * under spawn or decodes that entry and teleports the player there, hinting at /setspawn when it
 * is missing.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The lobby spawn: the set label stores the position under spawn; any other label teleports there.
 */
public class SpawnCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-players get no reply; true still marks the command as handled.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		// Reading the file on every call lets a spawn saved earlier, even before a restart, be
		// found.
		FileConfig spawns = new FileConfig("locations.yml");
		if(label.equalsIgnoreCase("setspawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				spawns.set("spawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		if(spawns.contains("spawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("spawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setspawn] §6 um den spawn zu setzen");
		}
		
		return true;
	}
}
