/*
 * Holds plugin-wide static state: the instance, the configured spam cooldown and a per-name
 * message counter. onEnable must run first, since it sets the instance and cooldown that other
 * classes read. The counter methods are synchronized because chat events arrive on asynchronous
 * threads.
 */
package com.lorraria.automute;

import java.io.File;
import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main plugin;
	private Logger log = Bukkit.getLogger();
	private static int spamCooldown;

	/**
	 * Maps a player name to the number of messages counted; an absent name means zero.
	 */
	private static HashMap<String, Integer> database = new HashMap<>();

	@Override
	public void onEnable() {
		plugin = this;
		// A default is written only when no config file exists yet.
		if (!new File(getDataFolder() + File.separator + "config.yml").exists()) {
			getConfig().set("spam-cooldown", 3);
			saveConfig();
		}

		spamCooldown = getConfig().getInt("spam-cooldown");
		// A missing or non-positive value falls back to 3.
		spamCooldown = spamCooldown <= 0 ? 3 : spamCooldown;

		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		logMessage(Utils.PREFIX + "AutoMute has been loaded.");
	}

	@Override
	public void onDisable() {
		plugin = null;
		logMessage(Utils.PREFIX + "AutoMute has been disabled.");
	}

	public static Main getPlugin() {
		return plugin;
	}

	private void logMessage(String message) {
		log.info(message);
	}

	public static int getSpamCooldown() {
		return spamCooldown;
	}

	/*********************************************************************
	 * DATABASE
	 *********************************************************************/

	public static synchronized boolean databaseContains(String name) {
		return database.containsKey(name);
	}

	/**
	 * Returns 0 if the name is absent.
	 */
	public static synchronized int getMessageCount(String name) {
		return database.getOrDefault(name, 0);
	}

	public static synchronized void addMessage(String name) {
		int messageCount;
		// Example: a stored 2 is read, incremented and stored as 3; an absent name becomes 1.
		if (database.containsKey(name)) {
			messageCount = database.get(name);
			database.remove(name);
		} else {
			messageCount = 0;
		}
		messageCount++;
		database.put(name, messageCount);
	}

	public static synchronized void removeMessageCount(String name) {
		database.remove(name);
	}

}
