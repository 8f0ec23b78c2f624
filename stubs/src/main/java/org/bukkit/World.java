// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit;

public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
