/*
 * Handles the skyblock spawn in locations.yml under skyblockspawn: the setskyblockspawn label
 * stores a permitted player's position, and any other label teleports the player there. It uses
 * the same permission, file and message texts as the other spawn commands, so only the key and
 * wording differ.
 */
package de.vellanix.commands;

import de.vellanix.Main;
import de.vellanix.utils.FileConfig;
import de.vellanix.utils.LocationUtils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class skyblock implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Non-player senders are dropped silently; true is returned so no usage text appears.
		if(!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;
		FileConfig spawns = new FileConfig("locations.yml");
		// Case is ignored, so SETSKYBLOCKSPAWN stores the spot just as the lowercase label does.
		if(label.equalsIgnoreCase("setskyblockspawn")) {
			if(player.hasPermission("GB2.Lobby.setspawn")) {
				spawns.set("skyblockspawn", LocationUtils.loc2Str(player.getLocation()));
				spawns.saveConfig();
				player.sendMessage(Main.PREFIX+"§a§lskyblockSpawn wurde Gesetzt");
			}else {
				player.sendMessage(Main.PREFIX + Main.NOPERM);
			}
			return true;
		}
		// contains guards the read, so str2Loc only ever gets a stored string.
		if(spawns.contains("skyblockspawn")) {
			LocationUtils.teleport(player, LocationUtils.str2Loc(spawns.getString("skyblockspawn")));
		}else {
			player.sendMessage(Main.PREFIX+"§6Es wurde noch kein spawn punkt gesetzt bitte nutze "
					+ "§c[/setskyblockspawn] §6 um den spawn zu setzen");
		}
			
		
		return true;
	}

}
