// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public interface PlayerInteractEntityEvent extends Event {
	Player getPlayer();
	Entity getRightClicked();
}
