// The plug-in's jobs, run through the stand-in server as a console user runs them.
package me.evnelor.adminhelp;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import standin.Menu;
import standin.Server;
import standin.StandInPlayer;

public class MainTest {
	/**
	 * Made afresh before each test; its constructor sets Server.current and enables the plug-in
	 * from plugin.yml.
	 */
	private Server server;
	/**
	 * Alice holds admininv.use and Bob holds no permission; both are online before each test.
	 */
	private StandInPlayer alice, bob;

	@Before
	public void start() {
		server = new Server();
		alice = server.join("Alice", "admininv.use");
		bob = server.join("Bob");
	}

	/**
	 * Gives the open menu's title and filled slots as text, in Menu.toString's form; it throws
	 * when no menu is open.
	 */
	private String menu(StandInPlayer p) {
		return p.view.getTopInventory().toString();
	}

	/**
	 * Passes if the player got that exact line at any point; a failure prints every line the
	 * player got.
	 */
	private void has(StandInPlayer p, String got) {
		assertTrue(p.got.toString(), p.got.contains(got));
	}

	// Opens the admin menu for Alice and clicks one of its slots.
	private void button(int slot) {
		server.act(alice, "/admin");
		server.click(alice, slot);
	}

	@Test
	public void loadEnablesWithChatOnAndMaintenanceOff() {
		// Main's flags are read through the class, so they carry over from one test to the next
		// unless enabling the plug-in sets them again.
		assertTrue(Main.chat);
		assertFalse(Main.wartung);
	}

	@Test
	public void adminMenuOnlyWithPermission() {
		server.act(alice, "/admin");
		has(alice, "sound LEVEL_UP");
		assertTrue(menu(alice).startsWith("§cAdmin-Interface\n  0 PAPER §cChat An/Aus\n  1 GHAST_TEAR §cReload"));
		// Slot 7 reports 2 of 20 online: 20 and the server name are the stub's defaults for
		// max.players and server.name.
		assertTrue(menu(alice).contains("\n  7 BOOK §a§lInformation [§92§9/20 §9Spieler Online!, §8--------, §9Unknown Server"));
		server.act(bob, "/admin");
		assertEquals("[§cDu hast nicht genügend Rechte!]", bob.got.toString());
		assertNull(bob.view);
	}

	@Test
	public void chatButtonTurnsChatOffAndOn() {
		button(0);
		has(alice, "§cDer Chat wurde ausgeschaltet!");
		assertNull(alice.view);
		server.act(bob, "hallo");
		has(bob, "§cDer Chat ist zurzeit Deaktiviert!");
		assertFalse(alice.got.contains("<Bob> hallo"));
		button(0);
		has(alice, "§aDer Chat wurde angeschaltet!");
		server.act(bob, "hallo");
		has(alice, "<Bob> hallo");
	}

	@Test
	public void reloadButtonEnablesThePluginOnceAgain() {
		// Turns chat off and maintenance on first, so the reload has state to reset.
		button(0);
		button(3);
		button(1);
		has(alice, "§aReload Fertig!");
		assertNull(alice.view);
		assertTrue(Main.chat);
		assertFalse(Main.wartung);
	}

	@Test
	public void tpallMovesEveryoneToTheClicker() {
		alice.teleport(new Location(10, 64, 10));
		button(2);
		assertEquals("10.0 64.0 10.0", bob.getLocation().toString());
		assertEquals("10.0 64.0 10.0", alice.getLocation().toString());
	}

	@Test
	public void maintenanceKicksJoinsWithoutBypass() {
		button(3);
		has(alice, "§aDer Wartungsmodus wurde angeschaltet!");
		StandInPlayer carl = server.join("Carl");
		has(carl, "kicked: §cDer Server ist zurzeit im Wartungsmodus!");
		StandInPlayer dora = server.join("Dora", "admininv.wartung.bypass");
		has(dora, "§cDu bist gejoint obwohl der Wartungsmodus an ist!");
		button(3);
		has(alice, "§cDer Wartungsmodus wurde ausgeschaltet!");
	}

	@Test
	public void informationAndCloseButtonsCloseTheMenu() {
		for (int slot : new int[] { 7, 8 }) {
			server.act(alice, "/admin");
			// Clearing first leaves only what the click itself sends.
			alice.got.clear();
			assertTrue(server.click(alice, slot).isCancelled());
			assertEquals("[sound LEVEL_UP, menu closed]", alice.got.toString());
		}
	}

	@Test
	public void extrasButtonOpensExtras() {
		button(4);
		assertEquals("§a§lExtras\n  0 LEASH §aSchleuder", menu(alice));
		// The Extras menu has 27 slots, though only one is filled.
		assertEquals(27, alice.view.getTopInventory().getSize());
	}

	@Test
	public void invopenAddsTalk2SmileThatKicksTheClicker() {
		Main.invopen(alice);
		// Opened this way, the admin menu also holds a button in slot 6.
		assertTrue(menu(alice).contains("\n  4 NETHER_STAR §a§lExtras [§9Zum trollen.]\n  6 STONE_BUTTON §cTalk2Smile\n"));
		server.click(alice, 6);
		has(alice, "kicked: §cYou are too Cute! <3");
	}

	@Test
	public void onlinepListsEveryoneOnline() {
		server.act(alice, "/onlinep");
		assertEquals("§9Teleport\n  0 SKULL_ITEM:3 Alice\n  1 SKULL_ITEM:3 Bob", menu(alice));
		server.act(bob, "/onlinep");
		assertEquals("[§cDu hast nicht genügend Rechte!]", bob.got.toString());
	}

	@Test
	public void teleportClickMovesToThatPlayerWhileOnline() {
		bob.teleport(new Location(10, 64, 10));
		server.act(alice, "/onlinep");
		// Copies Bob's head into Alice's own slot 0; with two players the menu has 9 slots, so raw
		// slot 9 is that own slot, and clicking it must not teleport.
		alice.own.setItem(0, alice.view.getTopInventory().getItem(1));
		assertFalse(server.click(alice, 9).isCancelled());
		assertEquals("0.0 64.0 0.0", alice.getLocation().toString());
		assertTrue(server.click(alice, 1).isCancelled());
		assertEquals("10.0 64.0 10.0", alice.getLocation().toString());
		has(alice, "sound ENDERMAN_TELEPORT");
		alice.teleport(new Location(0, 64, 0));
		// Once Bob is offline, clicking his head must be cancelled and leave Alice where she is.
		bob.kickPlayer("weg");
		assertTrue(server.click(alice, 1).isCancelled());
		assertEquals("0.0 64.0 0.0", alice.getLocation().toString());
	}

	@Test
	public void itemsAreNotMovedIntoInformation() {
		// Events are built by hand, so only the destination's title differs between the two cases.
		InventoryMoveItemEvent move = new InventoryMoveItemEvent(new Menu(9, "§a§lInformation"));
		Bukkit.getPluginManager().callEvent(move);
		assertTrue(move.isCancelled());
		move = new InventoryMoveItemEvent(new Menu(9, "§a§lExtras"));
		Bukkit.getPluginManager().callEvent(move);
		assertFalse(move.isCancelled());
	}

	@Test
	public void harmlessClicksDoNothing() {
		// Bob lacks admininv.use, and his click on the chat button must leave chat on.
		Main.invopen(bob);
		server.click(bob, 0);
		assertTrue(Main.chat);
		server.act(alice, "/admin");
		// Slot 6 gets a nameless paper; clicks there and on slot 5 must be cancelled yet leave the
		// menu open.
		alice.view.getTopInventory().setItem(6, new ItemStack(Material.PAPER));
		for (int slot : new int[] { 5, 6 }) {
			assertTrue(server.click(alice, slot).isCancelled());
			assertNotNull(alice.view);
		}
	}
}
