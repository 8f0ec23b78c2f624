/*
 * Loads one YAML file from the plug-in's data folder when it exists, and saveConfig writes all
 * values back; read and write errors are only logged, leaving the values empty or unsaved.
 */
package de.vellanix.utils;

import de.vellanix.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the plugin's data folder; it starts empty until the file exists.
 */
public class FileConfig extends YamlConfiguration {
	
	private final File file;
	
	public FileConfig(String name) {
		file = new File(Main.INSTANCE.getDataFolder(), name);
		if(file.exists()) {
			try {
				load(file);
			} catch (IOException | InvalidConfigurationException e) {
				Main.INSTANCE.log(Main.FEHLER + ": " + e.getMessage());
			}
		}
	}
	
	public void saveConfig() {
		try {
			// Creates the data folder on first save; its result is not checked, so a failure
			// surfaces as save's IOException.
			file.getParentFile().mkdirs();
			save(file);
		} catch (IOException e) {
			Main.INSTANCE.log(Main.FEHLER + ": " + e.getMessage());
		}
	}
}
