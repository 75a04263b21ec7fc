// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Carries no message, format or cancel state, unlike Bukkit's.
 */
public record AsyncPlayerChatEvent(Player getPlayer) {
}
