// Bukkit API stand-in
package org.bukkit;

import org.bukkit.block.Block;

public interface Location {
	/**
	 * Abstract here; Bukkit's subtract changes this location and returns it.
	 */
	Location subtract(double x, double y, double z);
	Block getBlock();
}
