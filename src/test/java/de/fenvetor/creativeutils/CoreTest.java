/*
 * Tests that enable Core once and then drive its listeners by posting Mockito-mocked events
 * through the shared PluginManager, checking each feature by verifying calls on the mocks. Each
 * test starts with a fresh creative player who holds every permission and is the only online
 * player. The click helper posts a right-click on a block, or on air for null, and keeps the event
 * in a field so tests can verify it. Listeners, online players and Core's config are static and
 * shared, so tests that change them rely on setup or their own last line to reset them.
 */
package de.fenvetor.creativeutils;

import static org.bukkit.Bukkit.*;
import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.mockito.Mockito.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.material.*;
import org.junit.*;

public class CoreTest {
	
	private Player p;
	private PlayerInteractEvent event;
	
	static {
		// Runs once per class load; a second enable would register each listener twice in the
		// shared PluginManager, fire every handler twice and break the times(1) verifies.
		new Core().onEnable();
	}
	
	@Before
	public void creativePlayer() {
		// Deep stubs return the same mock for the same chained call, so getLocation().subtract(0,
		// 1, 0).getBlock() here and in the verify is one object.
		p = mock(Player.class, RETURNS_DEEP_STUBS);
		when(p.getGameMode()).thenReturn(GameMode.CREATIVE);
		when(p.hasPermission(anyString())).thenReturn(true);
		// The online list is static, so this drops the extra player that bedIgnoresSleepWithOthers
		// added.
		getOnlinePlayers().clear();
		getOnlinePlayers().add(p);
	}
	
	private Block click(Block b) {
		event = mock(PlayerInteractEvent.class, RETURNS_DEEP_STUBS);
		when(event.getPlayer()).thenReturn(p);
		// A null block stands for a click into air.
		when(event.getAction()).thenReturn(b == null ? RIGHT_CLICK_AIR : RIGHT_CLICK_BLOCK);
		when(event.getHand()).thenReturn(EquipmentSlot.HAND);
		when(event.getClickedBlock()).thenReturn(b);
		getPluginManager().callEvent(event);
		return b;
	}
	
	private Block block(Material type, int data) {
		Block b = mock(Block.class, RETURNS_DEEP_STUBS);
		when(b.getType()).thenReturn(type);
		when(b.getData()).thenReturn((byte)data);
		return b;
	}
	
	@Test
	public void tramplingIsCancelled() {
		EntityChangeBlockEvent e = mock(EntityChangeBlockEvent.class, RETURNS_DEEP_STUBS);
		when(e.getEntity()).thenReturn(p);
		when(e.getBlock().getRelative(BlockFace.UP).getType()).thenReturn(CARROT);
		getPluginManager().callEvent(e);
		verify(e).setCancelled(true);
	}
	
	@Test
	public void placesBlockInMidAir() {
		when(p.isSneaking()).thenReturn(true);
		when(p.getInventory().getItemInMainHand().getType()).thenReturn(STONE);
		click(null);
		verify(p.getLocation().subtract(0, 1, 0).getBlock()).setType(STONE);
	}
	
	@Test
	public void cakeIsBittenThenEaten() {
		verify(click(block(CAKE_BLOCK, 5))).setData((byte)6);
		verify(click(block(CAKE_BLOCK, 6))).breakNaturally();
	}
	
	@Test
	public void cauldronFillsUpToThree() {
		verify(click(block(CAULDRON, 2))).setData((byte)3);
		verify(click(block(CAULDRON, 3)), never()).setData(anyByte());
	}
	
	@Test
	public void ironDoorOpensAndCloses() {
		Block door = block(IRON_DOOR_BLOCK, 0), top = block(IRON_DOOR_BLOCK, 8);
		when(top.getRelative(BlockFace.DOWN)).thenReturn(door);
		// The mock is both a MaterialData, as getState().getData() returns, and an Openable.
		Openable data = (Openable)mock(MaterialData.class, withSettings().extraInterfaces(Openable.class));
		when(door.getState().getData()).thenReturn((MaterialData)data);
		click(door);
		when(data.isOpen()).thenReturn(true);
		// Clicking top (data 8) must reach door through getRelative(DOWN), so both setOpen calls
		// and both update(true) calls land on door's state.
		click(top);
		verify(data).setOpen(true);
		verify(data).setOpen(false);
		verify(door.getState(), times(2)).update(true);
	}
	
	@Test
	public void bedMakesDayWhenAlone() {
		click(block(BED_BLOCK, 0));
		verify(event).setCancelled(true);
		verify(p).performCommand("time set day");
	}
	
	@Test
	public void bedIgnoresSleepWithOthers() {
		getOnlinePlayers().add(mock(Player.class));
		click(block(BED_BLOCK, 0));
		verify(p).setSleepingIgnored(true);
		verify(p, never()).setSleepingIgnored(false);
	}
	
	@Test
	public void tamingMakesPlayerOwner() {
		PlayerInteractEntityEvent e = mock(PlayerInteractEntityEvent.class);
		Tameable animal = mock(Tameable.class);
		when(e.getPlayer()).thenReturn(p);
		when(e.getRightClicked()).thenReturn(animal);
		getPluginManager().callEvent(e);
		verify(animal).setOwner(p);
	}
	
	@Test
	public void mistakesChangeNothing() {
		Block cake = block(CAKE_BLOCK, 0);
		when(p.getGameMode()).thenReturn(GameMode.SURVIVAL);
		click(cake);
		// Resets p to a creative player with every permission, so each click fails on one
		// condition only.
		creativePlayer();
		when(p.hasPermission("cutils.cake")).thenReturn(false);
		click(cake);
		creativePlayer();
		Core.getInstance().getConfig().set("eat-cake", false);
		click(cake);
		// Core's config is shared through its static instance, so eat-cake is restored for later
		// tests.
		Core.getInstance().getConfig().set("eat-cake", true);
		verify(cake, never()).setData(anyByte());
	}
}
