// Bukkit API stand-in
package org.bukkit.event;

public interface Event {
	void setCancelled(boolean cancel);
}
