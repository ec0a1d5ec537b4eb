/** Stand-in for Bukkit's server: a console that runs the plug-in. */
package org.bukkit;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends PluginManager implements CommandSender {
	final Set<String> players = new HashSet<>();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}

	public void join(String name) throws Exception {
		players.add(name);
		// Fires a join event that carries no player, unlike Bukkit's, whose event holds the
		// joining player.
		callEvent(new PlayerJoinEvent());
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
		server.enablePlugin(plugin);
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				server.join(words[1]);
			} else {
				plugin.onCommand(server, null, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		server.disablePlugin(plugin);
	}
}
