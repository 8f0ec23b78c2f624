/*
 * Lets a position with its facing be kept as one string value, as in locations.yml, and read back;
 * teleport just forwards to Player.teleport.
 */
package de.vellanix.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Stores a place with its facing as one line: world;x;y;z;yaw;pitch.
 */
public class LocationUtils {
	
	public static String loc2Str(Location loc) {
		return loc.getWorld().getName() + ";" + loc.getX() + ";" + loc.getY() + ";" + loc.getZ() + ";" + loc.getYaw() + ";" + loc.getPitch();
	}
	
	public static Location str2Loc(String str) {
		String[] parts = str.split(";");
		// An unknown world name gives a null world; fewer than six parts, or a part that is not a
		// number, throws.
		return new Location(Bukkit.getWorld(parts[0]), Double.parseDouble(parts[1]), Double.parseDouble(parts[2]),
				Double.parseDouble(parts[3]), Float.parseFloat(parts[4]), Float.parseFloat(parts[5]));
	}
	
	public static void teleport(Player player, Location loc) {
		player.teleport(loc);
	}
}
