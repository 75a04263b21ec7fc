/*
 * Counts each player's chat messages and, on exactly the third, mutes them through a console
 * command and alerts staff.
 */
package com.lorraria.automute;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onEvent(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();
		String name = player.getName();

		// Players with the bypass permission are never counted.
		if (player.hasPermission("automute.bypass")) return;
		// This is checked before addMessage, so the removal is scheduled only when a name first
		// enters the database.
		if (!Main.databaseContains(name)) new CountRemover().delayRemove(name);

		Main.addMessage(name);
		int count = Main.getMessageCount(name);
		// Equality rather than >= means later messages do not dispatch the mute again.
		if (count == 3) {
			Bukkit.getScheduler().runTask(Main.getPlugin(), () -> Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "mute " + name + " 2m Spamming (Auto-Mute) -S"));
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (!(p.hasPermission("automute.see") || p.isOp())) continue;
				p.sendMessage(Utils.MUTE_MESSAGE.replace("%player%", name));
			}
		}
	}

}
