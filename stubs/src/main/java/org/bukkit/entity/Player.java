// Bukkit API stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.PlayerInventory;

/**
 * Extends Entity, not HumanEntity as in Bukkit.
 */
public interface Player extends Entity {
	GameMode getGameMode();
	boolean hasPermission(String name);
	PlayerInventory getInventory();
	boolean isSneaking();
	boolean isOnGround();
	Location getLocation();
	boolean performCommand(String command);
	void setSleepingIgnored(boolean isSleeping);
}
