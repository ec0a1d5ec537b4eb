/** Stand-in for Bukkit's command. */
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command is abstract and carries a name.
 */
public class Command {
}
