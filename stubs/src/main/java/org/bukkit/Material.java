// Bukkit API stand-in
package org.bukkit;

public enum Material {
	// Materials that are not solid come before STONE.
	CROPS, CARROT, POTATO, STONE, CAKE_BLOCK, CAULDRON, IRON_DOOR_BLOCK, IRON_TRAPDOOR, BED_BLOCK;
	
	public boolean isSolid() {
		return compareTo(STONE) >= 0;
	}
	
	public boolean isBlock() {
		return true;
	}
}
