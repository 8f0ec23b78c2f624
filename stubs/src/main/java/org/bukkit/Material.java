// Stand-in for the Bukkit API (no registry serves it): only what the plug-in calls.
package org.bukkit;

public enum Material {
	AIR, ARROW, BED, COMPASS, DIAMOND_SWORD, FIREBALL, GRASS, SAPLING, WOOD_AXE
}
