// Stand-in for the Bukkit server: its main starts the plugin.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Bukkit server = new Bukkit();
	private static final List<Player> players = new ArrayList<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() {
		return server;
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	public static Bukkit getConsoleSender() {
		return server;
	}

	public static Logger getLogger() {
		return Logger.getGlobal();
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Prints the command with a leading slash instead of executing it as Bukkit does.
	 */
	public void dispatchCommand(Bukkit sender, String command) {
		System.out.println("/" + command);
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Runs the task at once on the calling thread, whereas Bukkit runs it on the main thread at
	 * the next tick.
	 */
	public void runTask(JavaPlugin plugin, Runnable task) {
		task.run();
	}

	/**
	 * Runs after ticks times 50 ms on a background executor thread, not on the server's main
	 * thread as Bukkit does.
	 */
	public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
		CompletableFuture.delayedExecutor(ticks * 50, TimeUnit.MILLISECONDS).execute(task);
	}

	public static void main(String[] ops) throws ReflectiveOperationException {
		for (String op : ops) players.add(new Player(op, true));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String name = in.next();
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(name, players.contains(new Player(name, true))));
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class))
						method.invoke(listener, event);
		}
		plugin.onDisable();
	}
}
