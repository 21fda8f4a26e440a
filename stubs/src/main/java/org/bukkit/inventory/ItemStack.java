// Bukkit API stand-in
package org.bukkit.inventory;

import org.bukkit.Material;

public interface ItemStack {
	Material getType();
}
