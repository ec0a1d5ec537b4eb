/** Stand-in for Bukkit. */
package org.bukkit;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Object[] getOfflinePlayers() {
		// Gives name strings, unlike Bukkit's OfflinePlayer array.
		return server.players.toArray();
	}

	public static void broadcastMessage(String message) {
		server.sendMessage(message);
	}
}
