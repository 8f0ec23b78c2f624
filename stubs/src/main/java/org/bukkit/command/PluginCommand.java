// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.command;

/**
 * A command that plugin.yml declares; the plug-in sets who runs it.
 */
public class PluginCommand extends Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
