/*
 * Handlers that let a creative player skip the night from a bed and tame an animal at once by
 * right-clicking it. Each is gated by its own config switch and a permission.
 */
package de.fenvetor.creativeutils.listeners;

import de.fenvetor.creativeutils.Core;
import de.fenvetor.creativeutils.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.entity.Tameable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener{
		
	@EventHandler
	public void onBedInteract(PlayerInteractEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("force-sleep"))
			return;
		
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		
		if(!p.hasPermission("cutils.setsleep"))
			return;		
		if(p.getInventory().getItemInMainHand() == null)
			return;
		if(b == null)
			return;
		
		if(Utils.isCreative(p) && b.getType() == Material.BED_BLOCK) {
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				// With only this player online, night is skipped by running the time command as
				// the player, and cancelling stops them from lying down.
				if(Bukkit.getOnlinePlayers().size() == 1) {
					p.performCommand("time set day");
					e.setCancelled(true);
					return;
				}
				// With others online, the player is left out of the sleep count so the rest can
				// pass the night.
				p.setSleepingIgnored(true);
				return;
			}
		}
		
		// Any other interaction that gets past the checks above clears the flag again, while the
		// early returns leave it as it was.
		p.setSleepingIgnored(false);
	}
	
	@EventHandler
	public void onAnimalInteract(PlayerInteractEntityEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("instant-taming"))
			return;
		
		Player p = e.getPlayer();
		if(!p.hasPermission("cutils.taming"))
			return;
		
		if(Utils.isCreative(p)) {
			if(e.getRightClicked() instanceof Tameable) {
				Tameable t = (Tameable)e.getRightClicked();
				// Ownership is set on every creative right-click, including on an animal already
				// tamed by someone else.
				t.setOwner(p);
			}
		}
	}
}
