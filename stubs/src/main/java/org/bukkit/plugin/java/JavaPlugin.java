// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;

/**
 * The plug-in's main class; the server constructs it from plugin.yml's main.
 */
public abstract class JavaPlugin {

	private File dataFolder;

	/** The server's part: the folder is plugins/NAME under the server's folder. */
	public final void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}
}
