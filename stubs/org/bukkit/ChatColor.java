/** Stand-in for Bukkit's chat colours. */
package org.bukkit;

/**
 * Plain strings here; Bukkit's ChatColor is an enum.
 */
public interface ChatColor {
	String AQUA = "§b", GREEN = "§a", LIGHT_PURPLE = "§d";
}
