/*
 * Counts player joins on a Bukkit server, keeping a total hit count and a unique-player count in
 * the plugin config. onEnable must run first: it sets the static instance, seeds config defaults,
 * starts metrics graphs and registers the join listener. Each join bumps the hit total, broadcasts
 * a formatted message and syncs the unique count. The /vc command reads, resets or reloads these
 * same config keys.
 */
package me.talsatra.visitcounter;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class visitcounter extends JavaPlugin implements Listener{
	/**
	 * Set in onEnable; the join handler, command and metrics plotters all read config through it.
	 */
	public static visitcounter plugin;


	@Override
	public void onEnable() {
		plugin = this;
		LoadConfiguration();
		addGraph();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	@Override
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (commandLabel.equalsIgnoreCase("VisitCounter") || commandLabel.equalsIgnoreCase("Vc")) {

			// Without the permission, a bare command falls through to the final branch and returns
			// false.
			if (args.length == 0 && sender.hasPermission("visitcounter.vc")) {
				sender.sendMessage(ChatColor.AQUA + "======VisitCounter======");
				sender.sendMessage(ChatColor.AQUA + "/vc reload");
				sender.sendMessage(ChatColor.AQUA + "/vc reset");
				sender.sendMessage(ChatColor.AQUA + "/vc info");
				sender.sendMessage(ChatColor.AQUA +"======"+ getDescription().getVersion()+" "+getDescription().getAuthors()+"======");
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("reload")&& sender.hasPermission("visitcounter.reload")) {
					getConfig();
					reloadConfig();
					// Disabling then enabling the plugin runs onEnable again, so defaults, metrics
					// and listener registration are redone.
					getServer().getPluginManager().disablePlugin(plugin);
					getServer().getPluginManager().enablePlugin(plugin);
					sender.sendMessage(ChatColor.GREEN + "VisitCounter Config Reloaded");
				}
				if (args[0].equalsIgnoreCase("reset") && sender.hasPermission("visitcounter.reset")) {
					// Shows the old total before zeroing it; the unique count is left untouched.
					sender.sendMessage(ChatColor.AQUA + "Orginal Hits:"+ plugin.getConfig().getInt("VisitCounter.Counter.Hits"));
					plugin.getConfig().set("VisitCounter.Counter.Hits", 0);
					plugin.saveConfig();
				}
				if (args[0].equalsIgnoreCase("info")&& sender.hasPermission("visitcounter.info")) {
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "Total Hits: "+ plugin.getConfig().getInt("VisitCounter.Counter.Hits"));
					sender.sendMessage(ChatColor.LIGHT_PURPLE + "Unique Hits: "+ plugin.getConfig().getInt("VisitCounter.Counter.Unique"));
				}
			} else if (args.length < 2) {
				// Reached only for zero arguments without permission; two or more arguments return
				// true and print nothing.
				return false;
			}

		}

		return true;
	}

	public void LoadConfiguration(){
		getConfig().addDefault("VisitCounter.Counter.Unique", 0);
		getConfig().addDefault("VisitCounter.Counter.Hits", 0);
		getConfig().addDefault("VisitCounter.Messages.UniqueHits", "&d[VC]&hits Unique Players have Joined");
		getConfig().addDefault("VisitCounter.Messages.Hits", "&d[VC]&hits Hits");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}



	@EventHandler
	public void onPlayerEvent(PlayerJoinEvent e){

		int uniquehits = plugin.getConfig().getInt("VisitCounter.Counter.Unique");
		// Unique visitors are taken from the server's known-player list, not counted by this
		// plugin.
		int actualunique = Bukkit.getOfflinePlayers().length;
		int hits = plugin.getConfig().getInt("VisitCounter.Counter.Hits");
		hits = hits + 1;

		String actualuniques = String.valueOf(actualunique);
		String msg = plugin.getConfig().getString("VisitCounter.Messages.UniqueHits");
		String hits2 = String.valueOf(hits);
		String msg2 = plugin.getConfig().getString("VisitCounter.Messages.Hits");

		// For a hit total of 5, "&d[VC]&hits Hits" becomes "&d[VC]5 Hits" and then "§d[VC]5 Hits".
		msg = msg.replaceAll("&hits", actualuniques);
		msg2 = msg2.replaceAll("&hits", hits2);
		// Turn &-prefixed colour codes into section-sign colour codes
		msg = msg.replaceAll("&([0-9a-fA-F])", "§$1");
		msg2 = msg2.replaceAll("&([0-9a-fA-F])", "§$1");

		Bukkit.broadcastMessage(msg2);
		plugin.getConfig().set("VisitCounter.Counter.Hits", hits);
		plugin.saveConfig();

		// The unique message is broadcast only when the known-player count grew, e.g. stored 10
		// against 11 known; both branches store the current count.
		if (uniquehits < actualunique) {
			plugin.getConfig().set("VisitCounter.Counter.Unique", actualunique);
			plugin.saveConfig();

			Bukkit.broadcastMessage(msg);

		} else {
			plugin.getConfig().set("VisitCounter.Counter.Unique", actualunique);
			plugin.saveConfig();

		}
	}
	public void addGraph(){
		try {
			Metrics metrics = new Metrics(plugin);
			Metrics.Graph graph = metrics.createGraph("Server Totals");
			// Plotters read config at each call, so graphs report the current counters.
			graph.addPlotter(new Metrics.Plotter("unique") {

				@Override
				public int getValue() {

					return plugin.getConfig().getInt("VisitCounter.Counter.Unique");
				}

			});
			graph.addPlotter(new Metrics.Plotter("overall") {

				@Override
				public int getValue() {

					return plugin.getConfig().getInt("VisitCounter.Counter.Hits");
				}

			});
			metrics.start();
		} catch (IOException e) {
			// A metrics start-up failure is printed and the plugin keeps running.
			System.out.print(e.getMessage());
		}
	}

}
