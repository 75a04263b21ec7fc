/*
 * Starts the stub server with Admin as operator, feeds seven chat messages, then checks that Steve
 * is muted once, that the config gets written and that Steve's count expires.
 */
package com.lorraria.automute;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	@Test
	public void mutesOnTheThirdMessageOnceThenEndsTheWindow() throws Exception {
		Path config = Path.of("plugins/AutoMute/config.yml");
		Files.deleteIfExists(config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Each word becomes one chat message from that name, and only Admin is an operator.
		System.setIn(new ByteArrayInputStream("Admin Admin Admin Steve Steve Steve Steve".getBytes()));
		Bukkit.main(new String[] { "Admin" });
		assertEquals("/mute Steve 2m Spamming (Auto-Mute) -S\n[to Admin] " + Utils.MUTE_MESSAGE.replace("%player%", "Steve") + "\n", out.toString());
		assertEquals("spam-cooldown: 3\n", Files.readString(config));
		assertNull(Main.getPlugin());
		// A 3-second cooldown is 60 ticks, which the stub waits as 3000 ms, so 3500 ms passes it.
		Thread.sleep(3500);
		assertFalse(Main.databaseContains("Steve"));
	}
}
