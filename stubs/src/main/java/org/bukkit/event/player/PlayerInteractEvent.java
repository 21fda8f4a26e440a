// Bukkit API stand-in
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/**
 * A class in Bukkit, interface here.
 */
public interface PlayerInteractEvent extends Event {
	Player getPlayer();
	ItemStack getItem();
	Action getAction();
	Block getClickedBlock();
	EquipmentSlot getHand();
}
