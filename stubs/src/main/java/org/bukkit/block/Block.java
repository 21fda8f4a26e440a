// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.Material;

/**
 * Bukkit's Block declares more methods.
 */
public interface Block {
	Block getRelative(BlockFace face);
	Material getType();
	void setType(Material type);
	byte getData();
	void setData(byte data);
	boolean breakNaturally();
	BlockState getState();
}
