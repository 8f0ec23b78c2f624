// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

import standin.StandInServer;

/**
 * The static way in to the running server.
 */
public final class Bukkit {

	private static StandInServer server;

	private Bukkit() {
	}

	public static void setServer(StandInServer server) {
		Bukkit.server = server;
	}

	public static StandInServer getServer() {
		return server;
	}

	/** The owner is not kept: the plug-in passes null. */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static PluginCommand getPluginCommand(String name) {
		return server.getPluginCommand(name);
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}
