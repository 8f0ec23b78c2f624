/*
 * Bootstraps the plugin: on enable it registers three event listeners and binds seven command
 * names to their executors, then reports success on the console through log. The static strings
 * give all commands a shared prefix and shared error and permission texts, and INSTANCE exposes
 * the running plugin to classes that hold no reference to it.
 */
package de.vellanix;

import de.vellanix.commands.BedwarspawnCommand;
import de.vellanix.commands.CitybuildSpawnCommand;
import de.vellanix.commands.GunGameSpawnCommand;
import de.vellanix.commands.HealCommand;
import de.vellanix.commands.Skywars;
import de.vellanix.commands.SpawnCommand;
import de.vellanix.commands.skyblock;
import de.vellanix.listener.InventoryClickListener;
import de.vellanix.listener.JoinQuitListener;
import de.vellanix.listener.PlayerInteractListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static String PREFIX = "§3§lLobby-Plugin §7§o: ";
	
	public static String FEHLER = "§4§lEs ist ein Fehler aufgetreten";
	public static String NOPERM = "§c§lDu hast nicht genug Rechte";
	
	public static Main INSTANCE;

	/**
	 * Bukkit constructs the plugin object before enabling it, so INSTANCE is already set when
	 * onEnable and the executors run.
	 */
	public Main() {
		INSTANCE = this;
	}
	
	
	public void onEnable() {
		
		register();
		
		log("Plugin erfolgreich geladen");
	}

	public void onDisable() {
		
		log("Plugin erfolgreich entladen");
	}
	
	/**
	 * PREFIX is put in front of each message, so plugin output stands out in the server console.
	 */
	public void log(String text) {
		Bukkit.getConsoleSender().sendMessage(PREFIX + text);
	}
	
	
	private void register() {
		PluginManager pluginmanager = Bukkit.getPluginManager();
		
		//Listener
		
		pluginmanager.registerEvents(new JoinQuitListener(), this);
		pluginmanager.registerEvents(new PlayerInteractListener(), this);
		pluginmanager.registerEvents(new InventoryClickListener(), this);
		
		//Commands
		
		Bukkit.getPluginCommand("heal").setExecutor(new HealCommand());
		Bukkit.getPluginCommand("spawn").setExecutor(new SpawnCommand());
		Bukkit.getPluginCommand("bedwars").setExecutor(new BedwarspawnCommand());
		Bukkit.getPluginCommand("cb").setExecutor(new CitybuildSpawnCommand());
		Bukkit.getPluginCommand("skywars").setExecutor(new Skywars());
		Bukkit.getPluginCommand("gungame").setExecutor(new GunGameSpawnCommand());
		Bukkit.getPluginCommand("skyblock").setExecutor(new skyblock());
		
	}
	
}
