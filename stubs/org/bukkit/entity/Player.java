// Stand-in for Bukkit's Player: an operator holds every permission.
package org.bukkit.entity;

public record Player(String getName, boolean isOp) {

	/**
	 * Ignores the permission and returns isOp.
	 */
	public boolean hasPermission(String permission) {
		return isOp;
	}

	public void sendMessage(String message) {
		System.out.println("[to " + getName + "] " + message);
	}
}
