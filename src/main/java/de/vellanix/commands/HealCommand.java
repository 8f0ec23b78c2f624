/*
 * Restores a permitted player's health and hunger to 20 and plays a short sound as confirmation;
 * others get the shared no-permission message.
 */
package de.vellanix.commands;

import de.vellanix.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			// A console sender has no health to restore, so the notice goes to the server log
			// instead.
			Main.INSTANCE.log("Du bist kein Spieler.");
			return true;
		}
		Player player = (Player) sender;
		if(player.hasPermission("GB2.Lobby.heal")) {
			player.setHealth(20);
			player.setFoodLevel(20);
			player.sendMessage(Main.PREFIX+"§b§lDu wurdes geheielt");
			// Volume 0.2 keeps the sound quiet and pitch 1.2 raises it slightly above normal.
			player.playSound(player.getLocation(), Sound.BLOCK_NOTE_PLING, 0.2F, 1.2F);
		}else {
			player.sendMessage(Main.PREFIX + Main.NOPERM);
		}
		
		
		return true;
	}
}
