/*
 * Enables the plugin: it keeps itself for getInstance, copies the default config if none exists
 * yet, and registers the block and player listeners.
 */
package de.fenvetor.creativeutils;

import de.fenvetor.creativeutils.listeners.BlockListener;
import de.fenvetor.creativeutils.listeners.PlayerListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	private static Core instance;
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		
		Bukkit.getPluginManager().registerEvents(new BlockListener(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
	}
	
	public static Core getInstance() {
		// Null until onEnable has run.
		return instance;
	}
}
