// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.command;

/**
 * A player or the console.
 */
public interface CommandSender {

	void sendMessage(String message);
}
