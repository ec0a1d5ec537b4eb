/** Stand-in for the statistics client: start() prints each value. */
package me.talsatra.visitcounter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Bukkit;

public class Metrics {
	private final Map<Plotter, String> plotters = new LinkedHashMap<>();

	public Metrics(Object plugin) throws IOException {
	}

	public Graph createGraph(String name) {
		Graph graph = new Graph();
		graph.name = name;
		return graph;
	}

	public boolean start() {
		// Prints once, at once, whereas the real client posts values to its web service on a
		// repeating schedule.
		plotters.forEach((plotter, graph) -> Bukkit.getServer().sendMessage("[Metrics] " + graph + " " + plotter.name + "=" + plotter.getValue()));
		return true;
	}

	public class Graph {
		private String name;

		public void addPlotter(Plotter plotter) {
			plotters.put(plotter, name);
		}
	}

	public abstract static class Plotter {
		private final String name;

		public Plotter(String name) {
			this.name = name;
		}

		public abstract int getValue();
	}
}
