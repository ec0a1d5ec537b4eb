/** Stand-in for Bukkit's player join event. */
package org.bukkit.event.player;

/**
 * Carries no player here, unlike Bukkit's event.
 */
public class PlayerJoinEvent {
}
