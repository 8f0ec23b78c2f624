// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit.command;

/**
 * A command that can be typed; the executor gets it with the label that was used.
 */
public class Command {
}
