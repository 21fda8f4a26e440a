// Bukkit API stand-in
package org.bukkit.block;

import org.bukkit.material.MaterialData;

public interface BlockState {
	MaterialData getData();
	void setData(MaterialData data);
	boolean update(boolean force);
}
