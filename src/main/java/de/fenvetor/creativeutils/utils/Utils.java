/*
 * Tells whether a player is in creative game mode, and any other mode, spectator included, gives
 * false.
 */
package de.fenvetor.creativeutils.utils;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class Utils {

	public static boolean isCreative(Player p) {
		if(p.getGameMode() == GameMode.CREATIVE)
			return true;
		
		return false;

	}
}
