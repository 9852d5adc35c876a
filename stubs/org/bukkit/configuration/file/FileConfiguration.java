// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> values = new HashMap<>();

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing here; in Bukkit it sets whether defaults are copied.
	 */
	public void copyDefaults(boolean copy) {
	}

	public boolean contains(String path) {
		return values.keySet().stream().anyMatch(key -> (key + ".").startsWith(path + "."));
	}

	public void createSection(String path) {
		values.put(path, new HashMap<>());
	}

	public void set(String path, Object value) {
		values.put(path, value);
	}

	public String getString(String path) {
		return values.get(path) instanceof String ? (String) values.get(path) : null;
	}
}
