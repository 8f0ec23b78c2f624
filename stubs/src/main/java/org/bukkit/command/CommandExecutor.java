// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.command;

public interface CommandExecutor {

	/** The label is the name or alias that was typed, lower-cased. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
