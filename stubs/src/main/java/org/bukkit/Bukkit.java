// Bukkit API stand-in
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	
	private static final List<Player> players = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();
	
	/**
	 * Returns a shared mutable list, unlike Bukkit, whose online-player collection is read-only.
	 */
	public static List<Player> getOnlinePlayers() {
		return players;
	}
	
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()});
		FileConfiguration yml = new FileConfiguration(loader.getResourceAsStream("plugin.yml"));
		((JavaPlugin)loader.loadClass(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
		System.out.println(yml.getProperty("name") + " v" + yml.getProperty("version") + " enabled");
	}
}
