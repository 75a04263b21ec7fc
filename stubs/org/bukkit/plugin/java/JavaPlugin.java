// Stand-in for Bukkit's JavaPlugin: description, data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public static final Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private Config config;

	public abstract void onEnable();

	public abstract void onDisable();

	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}

	/**
	 * Does not merge defaults from the jar's config.yml, as Bukkit does.
	 */
	public Config getConfig() {
		if (config != null) return config;
		config = new Config();
		File file = new File(getDataFolder(), "config.yml");
		if (file.exists()) try {
			Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
			if (values != null) config.putAll(values);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return config;
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			Files.writeString(new File(getDataFolder(), "config.yml").toPath(), new Yaml().dumpAsMap(getConfig()));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static class Config extends HashMap<String, Object> {

		public void set(String path, Object value) {
			put(path, value);
		}

		/**
		 * Only Integer values count here, while Bukkit's getInt also converts other numbers.
		 */
		public int getInt(String path) {
			return get(path) instanceof Integer value ? value : 0;
		}
	}
}
