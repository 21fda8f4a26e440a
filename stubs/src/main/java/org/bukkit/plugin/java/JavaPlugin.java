// Bukkit API stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	
	private FileConfiguration config;
	
	public abstract void onEnable();
	
	public void saveDefaultConfig() {
		try {
			File file = getConfigFile();
			file.getParentFile().mkdirs();
			if(!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		}catch(IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
	
	public FileConfiguration getConfig() {
		try {
			// Loads once and caches, without merging Bukkit's defaults from the bundled
			// config.yml.
			if(config == null)
				config = new FileConfiguration(new FileInputStream(getConfigFile()));
			return config;
		}catch(IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
	
	private File getConfigFile() throws IOException {
		return new File("plugins/" + new FileConfiguration(getClass().getResourceAsStream("/plugin.yml")).getProperty("name"), "config.yml");
	}
}
