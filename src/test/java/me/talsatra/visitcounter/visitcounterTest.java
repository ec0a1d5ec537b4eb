/*
 * Runs the plug-in on the stub server: the test is itself the server and command sender, so told
 * collects every message and permitted answers every permission check. One test counts joins
 * across a disable and re-enable, runs commands with and without permission, edits the saved YAML,
 * reloads, and checks the tail of told.
 */
package me.talsatra.visitcounter;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class visitcounterTest extends Server {
	final StringBuilder told = new StringBuilder();
	boolean permitted = true;

	@Override
	public void sendMessage(String message) {
		told.append(message + "\n");
	}

	@Override
	public boolean hasPermission(String name) {
		return permitted;
	}

	boolean vc(String... args) {
		return visitcounter.plugin.onCommand(this, null, "vc", args);
	}

	@Test
	public void countsJoinsOverRestartAndAnswersCommands() throws Exception {
		Path file = Paths.get("plugins/VisitCounter/config.yml");
		Files.deleteIfExists(file);
		enablePlugin(new visitcounter());
		join("alice");
		disablePlugin(visitcounter.plugin);
		enablePlugin(new visitcounter());
		join("alice");
		permitted = false;
		assertFalse(vc());
		vc("reset");
		permitted = true;
		assertTrue(vc("foo") && vc("info", "extra") && vc("info") && vc("reset"));
		// The edit reaches the plug-in only through the reload below; if either search text is
		// missing from the file, replace leaves it unchanged and the expected output no longer
		// matches.
		Files.write(file, new String(Files.readAllBytes(file)).replace("Hits: 0", "Hits: 7").replace("s Hits'", "s Visits'").getBytes());
		assertTrue(vc("reload"));
		join("bob");
		assertTrue(told.toString().endsWith("=1\n§d[VC]2 Hits\n§dTotal Hits: 2\n§dUnique Hits: 1\n§bOrginal Hits:2\n[Metrics] Server Totals unique=1\n[Metrics] Server Totals overall=7\n"
				+ "§aVisitCounter Config Reloaded\n§d[VC]8 Visits\n§d[VC]2 Unique Players have Joined\n"));
		assertTrue(vc() && told.toString().endsWith("§b======1.0 [Talsatra]======\n"));
		Files.delete(file);
	}
}
