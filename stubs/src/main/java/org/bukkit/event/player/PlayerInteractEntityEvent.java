// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;

/**
 * Class in Bukkit.
 */
public interface PlayerInteractEntityEvent extends Event {
	Player getPlayer();
	Entity getRightClicked();
}
