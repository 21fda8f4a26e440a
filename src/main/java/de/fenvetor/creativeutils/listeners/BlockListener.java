/*
 * Bukkit event handlers that let players in creative mode work blocks by hand: they keep crops
 * from being trampled, place a held block below an airborne player, eat cake, fill cauldrons and
 * toggle iron doors and trapdoors. Each handler first checks its own config switch and a
 * permission. It then makes the creative check from Utils and edits the block's data value or
 * state in place.
 */
package de.fenvetor.creativeutils.listeners;

import de.fenvetor.creativeutils.Core;
import de.fenvetor.creativeutils.utils.Utils;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.material.Openable;

public class BlockListener implements Listener {
	
	@EventHandler
	public void onCropTrample(EntityChangeBlockEvent e) {
		
		// A true setting leaves trampling to the server, and the handler only goes on when it is
		// false.
		if(Core.getInstance().getConfig().getBoolean("trample-crops"))
			return;
		if(e.getBlock() == null)
			return;
		
		// The event's block is the farmland, and the crop sits on the block above it.
		Block seedBlock = e.getBlock().getRelative(BlockFace.UP);
		
		if(e.getEntity() instanceof Player) {
			Player p  = (Player)e.getEntity();
			if(!p.hasPermission("cutils.trample"))
				return;
			
			if((seedBlock.getType() == Material.CROPS || seedBlock.getType() == Material.CARROT 
					|| seedBlock.getType() == Material.POTATO) && Utils.isCreative(p)) {
				
				// Cancelling keeps the farmland from changing, so the crop above stays.
				e.setCancelled(true);
			}
		}
		
	}
	
	@EventHandler
	public void onBlockRightClick(PlayerInteractEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("place-mid-air"))
			return;
		
		Player p = e.getPlayer();
		ItemStack item = p.getInventory().getItemInMainHand();
		// e.getItem() is the item in the hand this event fired for, while item is always read from
		// the main hand, so both must be present.
		if(e.getItem() == null || item == null)
			return;
		
		 if(!p.hasPermission("cutils.airplace"))
			 return;
		
		// Only right-clicks into air count here, and clicks on a block are left to normal
		// placement.
		if(e.getAction() == Action.RIGHT_CLICK_AIR && Utils.isCreative(p)) {
			
			if(item.getType().isSolid() && item.getType().isBlock()) {
				// The trigger is sneaking while off the ground, for example mid-jump or while
				// flying.
				if(p.isSneaking() && !p.isOnGround()) {
					// One block below the feet location is the block under the player, and it is
					// replaced without taking anything from the held stack.
					Block b = p.getLocation().subtract(0, 1, 0).getBlock();
					b.setType(item.getType());
				}
			}
		}
	}
	
	@EventHandler
	public void onCakeEating(PlayerInteractEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("eat-cake"))
			return;
		
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		
		if(!p.hasPermission("cutils.cake"))
			return;
		// The event fires once per hand, and only the main-hand call acts, so one click takes one
		// bite.
		if(e.getHand() != EquipmentSlot.HAND)
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && Utils.isCreative(p) && b.getType() == Material.CAKE_BLOCK) {
			// Cake data counts bites taken: data 5 becomes 6, and a click at 6 breaks the block.
			if(b.getData() >= 6)
				b.breakNaturally();
			else
				b.setData((byte) (b.getData()+1));
		}
	}
	
	@EventHandler
	public void onCauldronClicking(PlayerInteractEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("fill-cauldron"))
			return;
		
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		
		if(!p.hasPermission("cutils.cauldron"))
			return;
		if(e.getHand() != EquipmentSlot.HAND)
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && Utils.isCreative(p) && b.getType() == Material.CAULDRON) {
			// Cauldron data is the water level from 0 to 3, so 2 goes to 3 and later clicks change
			// nothing.
			if(b.getData() >= 3)
				return;
			
			b.setData((byte) (b.getData()+1));
		}
	}
	
	@EventHandler
	public void onDoorClick(PlayerInteractEvent e) {
		
		if(!Core.getInstance().getConfig().getBoolean("open-doors"))
			return;
		
		Player p = e.getPlayer();
		Block b = e.getClickedBlock();
		
		if(!p.hasPermission("cutils.opendoor"))
			return;
		if(e.getHand() != EquipmentSlot.HAND)
			return;
		
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && Utils.isCreative(p) && (b.getType() == Material.IRON_DOOR_BLOCK
				|| b.getType() == Material.IRON_TRAPDOOR)) {
			// The open bit is in a door's lower half.
			if(b.getType() == Material.IRON_DOOR_BLOCK && b.getData() >= 8)
				b = b.getRelative(BlockFace.DOWN);
			// The state is read after any move to the lower half, so the Openable cast sees the
			// half that holds the open flag.
			BlockState state = b.getState();
			Openable openable = (Openable)state.getData();
			
			// Both branches flip the open flag and write it back, and update(true) forces the
			// change onto the block.
			if(!openable.isOpen()) {
				openable.setOpen(true);
				state.setData((MaterialData) openable);
				state.update(true);
			}else {
				openable.setOpen(false);
				state.setData((MaterialData) openable);
				state.update(true);
			}
		}
	}

}
