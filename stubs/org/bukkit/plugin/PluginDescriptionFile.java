/** Stand-in for Bukkit's plugin.yml description. */
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	/**
	 * Loads plugin.yml itself; Bukkit's is given a stream or reader.
	 */
	private final Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getMain() {
		return (String) yml.get("main");
	}

	public Object getName() {
		return yml.get("name");
	}

	public Object getVersion() {
		return yml.get("version");
	}

	public Object getAuthors() {
		return yml.get("authors");
	}
}
