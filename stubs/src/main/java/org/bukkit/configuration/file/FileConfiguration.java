// Bukkit API stand-in
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Properties;

/**
 * Reads Properties syntax, not Bukkit's YAML.
 */
public class FileConfiguration extends Properties {
	
	public FileConfiguration(InputStream in) throws IOException {
		load(in);
		in.close();
	}
	
	public boolean getBoolean(String path) {
		return Boolean.parseBoolean(getProperty(path));
	}
	
	public void set(String path, Object value) {
		setProperty(path, String.valueOf(value));
	}
}
