// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.configuration;

/** A file that is not readable YAML of keys and values. */
public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String message) {
		super(message);
	}
}
