// Bukkit API stand-in
package org.bukkit.event.entity;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Class in Bukkit.
 */
public interface EntityChangeBlockEvent extends Event {
	Block getBlock();
	Entity getEntity();
}
