/*
 * Schedules removal of a name's message count after the spam cooldown, at 20 ticks per second.
 */
package com.lorraria.automute;

import org.bukkit.Bukkit;

public class CountRemover {

	public void delayRemove(String name) {
		Bukkit.getScheduler().runTaskLater(Main.getPlugin(), () -> Main.removeMessageCount(name), Main.getSpamCooldown() * 20L);
	}

}
