/*
 * Runs the Lobby plug-in end to end through StandInServer: run starts it on a folder named after
 * the test, feeds it lines, stops it and returns every printed line, failing on any error: line.
 * Tests compare exact expected lines built with to and hint. locations.yml is deleted only before
 * each test, so a later run reads back what an earlier one saved.
 */
package de.vellanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInfo;

import standin.StandInServer;

/**
 * Each test loads the plug-in from plugin.yml in the stand-in server and types lines as players and
 * the console do; one run is one server start, so two runs are a restart.
 */
class LobbyTest {

	/**
	 * This is Inventory's toString form: the title, 9 slots, then only the filled slots 2, 4 and 6
	 * in slot order.
	 */
	private static final String NAVIGATOR = "Alex opened the menu \"§6Navigator\" (9 slots) | 2: BED \"§3§lMinigames\" | 4: FIREBALL \"§5§lSpawn\" | 6: GRASS \"§3§lCitybuild\"";

	private File folder;

	@BeforeEach
	void emptyFolder(TestInfo test) {
		// A folder per test method keeps saved places apart; deleting a file that is not there
		// just returns false.
		folder = new File("target/test-server/" + test.getTestMethod().get().getName());
		new File(folder, "plugins/Lobby/locations.yml").delete();
	}

	private List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandInServer server = new StandInServer(folder, new PrintStream(bytes, true, "UTF-8"));
		server.start();
		for(String line : lines) {
			server.handle(line);
		}
		server.stop();
		List<String> out = Arrays.asList(bytes.toString("UTF-8").split("\\R"));
		// StandInServer prints error: for an unreadable line or for a throwing event handler.
		out.forEach(line -> assertFalse(line.startsWith("error:"), line));
		return out;
	}

	/**
	 * This is the line Player.sendMessage prints for a prefixed plug-in message.
	 */
	private static String to(String name, String message) {
		return "to " + name + ": " + Main.PREFIX + message;
	}

	private static String hint(String name, String setLabel) {
		return to(name, "§6Es wurde noch kein spawn punkt gesetzt bitte nutze §c[/" + setLabel + "] §6 um den spawn zu setzen");
	}

	@Test
	void loadsAndEveryLabelReachesItsExecutor() throws Exception {
		// Bob has no permissions, so /heal and the six set labels give seven NOPERM lines. Each
		// go-to label, /spawn included, prints the hint naming its own set label.
		List<String> out = run("join Bob", "Bob /heal", "Bob /spawn", "Bob /bedwars", "Bob /cb", "Bob /skywars", "Bob /gungame", "Bob /skyblock",
				"Bob /setspawn", "Bob /setbedwarsspawn", "Bob /setcbspawn", "Bob /setskywarsspawn", "Bob /setgungamespawn", "Bob /setskyblockspawn");
		assertEquals("console: " + Main.PREFIX + "Plugin erfolgreich geladen", out.get(0));
		assertEquals("console: " + Main.PREFIX + "Plugin erfolgreich entladen", out.get(out.size() - 1));
		for(String setLabel : new String[] {"setspawn", "setbedwarsspawn", "setCBspawn", "setskywarsspawn", "setgungamespawn", "setskyblockspawn"}) {
			assertTrue(out.contains(hint("Bob", setLabel)), setLabel);
		}
		assertEquals(7, out.stream().filter(to("Bob", Main.NOPERM)::equals).count());
	}

	@Test
	void heal() throws Exception {
		// The bare /heal is typed by the console, which gets the not-a-player reply.
		List<String> out = run("join Alex GB2.Lobby.heal", "Alex /heal", "join Bob", "Bob /heal", "/heal");
		assertTrue(out.containsAll(Arrays.asList("Alex health: 20.0", "Alex food: 20", to("Alex", "§b§lDu wurdes geheielt"),
				"Alex hears BLOCK_NOTE_PLING (volume 0.2, pitch 1.2)", to("Bob", Main.NOPERM), "console: " + Main.PREFIX + "Du bist kein Spieler.")));
		assertFalse(out.contains("Bob health: 20.0"));
	}

	@Test
	void setAndUseTheLobbySpawn() throws Exception {
		List<String> out = run("join Alex GB2.Lobby.setspawn", "Alex /spawn", "Alex move 5 70 -8 90 10", "Alex /setspawn",
				"join Bob", "Bob move 0 0 0", "Bob /setspawn", "Bob /spawn");
		// Joining also sends a player to the spawn. So Alex gets two hints, and Bob gets two
		// teleports to Alex's 5 70 -8 facing 90 10, which Bob's refused /setspawn left in place.
		assertEquals(2, out.stream().filter(hint("Alex", "setspawn")::equals).count());
		assertTrue(out.contains(to("Alex", "§a§lSpawn wurde Gesetzt")));
		assertTrue(out.contains(to("Bob", Main.NOPERM)));
		assertEquals(2, out.stream().filter("Bob teleported to world 5.0 70.0 -8.0 facing 90.0 10.0"::equals).count());
	}

	@Test
	void gameSpawnsAreStoredEachInItsOwnPlace() throws Exception {
		String[][] games = {{"bedwars", "setbedwarsspawn", "BedwarsSpawn"}, {"skywars", "setskywarsspawn", "SkywarsSpawn"},
				{"skyblock", "setskyblockspawn", "skyblockSpawn"}, {"gungame", "setgungamespawn", "GunGameSpawn"}, {"cb", "setCBspawn", "CBSpawn"}};
		for(int i = 0; i < games.length; i++) {
			// Game i is saved from x = i + 1, y 64, z 0, yaw 10i and pitch i; for example cb (i =
			// 4) is saved from 5 64 0 facing 40 4.
			List<String> out = run("join Alex GB2.Lobby.setspawn", "Alex /" + games[i][0], "Alex move " + (i + 1) + " 64 0 " + i * 10 + " " + i, "Alex /" + games[i][1]);
			assertTrue(out.contains(hint("Alex", games[i][1])), games[i][0]);
			assertTrue(out.contains(to("Alex", "§a§l" + games[i][2] + " wurde Gesetzt")), games[i][0]);
		}
		// Later starts must send Bob to each game's own place, so no set overwrote another game's
		// entry.
		for(int i = 0; i < games.length; i++) {
			assertTrue(run("join Bob", "Bob /" + games[i][0]).contains("Bob teleported to world " + (i + 1) + ".0 64.0 0.0 facing " + i * 10 + ".0 " + i + ".0"), games[i][0]);
		}
	}

	@Test
	void joinSendsToSpawnWithOnlyTheNavigator() throws Exception {
		run("join Admin GB2.Lobby.setspawn", "Admin move 1 2 3", "Admin /setspawn");
		List<String> out = run("join Alex GB2.Prefix.Mod");
		// subList(1, 8) skips the enable line; the join message comes last because the server
		// prints it after the event.
		assertEquals(Arrays.asList("Alex teleported to world 1.0 2.0 3.0 facing 0.0 0.0", "Alex game mode: ADVENTURE", "Alex inventory cleared",
				"Alex inventory slot 4: COMPASS \"§6§lNavigator\"", "Alex display name: §2Moderator | §2Alex", "Alex list name: §2Moderator | §2Alex",
				"join message: §b§l+ §e§l Alex"), out.subList(1, 8));
	}

	@Test
	void chatQuitAndDrop() throws Exception {
		// The % checks that chat text never lands in the format string, where String.format would
		// read it as a conversion.
		List<String> out = run("join Alex GB2.Prefix.Admin", "Alex say 100% sicher", "Alex hold 4", "Alex drop", "quit Alex");
		assertTrue(out.containsAll(Arrays.asList("chat: §c§lAdmin | §cAlex §6§l--> §7100% sicher", "Alex drop cancelled",
				"quit message: §4§l- §c§l §c§lAdmin | §cAlex")));
	}

	@Test
	void rightClickWithTheCompassOpensTheNavigator() throws Exception {
		// Holding the empty slot 0, or left-clicking, must open nothing; only a right click with
		// slot 4 held does.
		assertFalse(run("join Alex", "Alex rightclick", "Alex hold 4", "Alex leftclick").stream().anyMatch(line -> line.contains("opened the menu")));
		assertTrue(run("join Alex", "Alex hold 4", "Alex rightclick").contains(NAVIGATOR));
	}

	@Test
	void navigatorButtons() throws Exception {
		List<String> out = run("join Alex", "Alex hold 4", "Alex rightclick", "Alex click 2", "Alex rightclick", "Alex click 6");
		assertTrue(out.contains(to("Alex", "§cMinigames ist leider nicht verfürbar!")));
		assertTrue(out.contains(to("Alex", "§cCitybuild ist leider nicht verfürbar!")));
		// No took line means every menu click was cancelled.
		assertFalse(out.stream().anyMatch(line -> line.startsWith("Alex took")));
		run("join Admin GB2.Lobby.setspawn", "Admin move 1 1 1", "Admin /setspawn", "Admin move 2 2 2", "Admin /setbedwarsspawn", "Admin move 3 3 3", "Admin /setcbspawn");
		out = run("join Alex", "Alex hold 4", "Alex rightclick", "Alex click 2", "Alex rightclick", "Alex click 6", "Alex rightclick", "Alex click 4");
		assertTrue(out.contains("Alex opened the menu \"§3Minigames\" (45 slots) | 20: BED \"§c§lBedWars\" | 22: ARROW \"§c§lZurück\""));
		assertTrue(out.contains("Alex teleported to world 3.0 3.0 3.0 facing 0.0 0.0"));
		// With the lobby, BedWars and CB spawns at 1, 2 and 3, both the Spawn button and the join
		// reach 1 1 1, hence two.
		assertEquals(2, out.stream().filter("Alex teleported to world 1.0 1.0 1.0 facing 0.0 0.0"::equals).count());
	}

	@Test
	void minigamesMenuShowsTheSetGames() throws Exception {
		List<String> out = run("join Alex GB2.Lobby.setspawn", "Alex move 4 4 4", "Alex /setskywarsspawn", "Alex move 5 5 5", "Alex /setgungamespawn",
				"Alex hold 4", "Alex rightclick", "Alex click 2", "Alex click 24", "Alex rightclick", "Alex click 2", "Alex click 22");
		assertTrue(out.contains("Alex opened the menu \"§3Minigames\" (45 slots) | 22: ARROW \"§c§lZurück\" | 24: DIAMOND_SWORD \"§e§lSkyWars\" | 40: WOOD_AXE \"§8§lGunGame\""));
		assertTrue(out.contains("Alex teleported to world 4.0 4.0 4.0 facing 0.0 0.0"));
		// Clicking back at 22 reopens the Navigator, which is the line just before the disable
		// line.
		assertEquals(NAVIGATOR, out.get(out.size() - 2));
	}

	@Test
	void firstMatchingRankWins() throws Exception {
		List<String> out = run("join Alex GB2.Prefix.JrBuilder GB2.Prefix.Admin GB2.Prefix.Owner", "join Bob GB2.Prefix.JrBuilder GB2.Prefix.SrDev", "join Carl GB2.Lobby.heal");
		// Admin beats Owner and JrBuilder, and SrDeveloper beats JrBuilder, so a fixed check order
		// in the plug-in, not the order given, picks the rank.
		assertTrue(out.containsAll(Arrays.asList("Alex display name: §c§lAdmin | §cAlex", "Bob display name: §9§lSrDeveloper | §9Bob", "Carl display name: §7Spieler | Carl")));
	}

	@Test
	void storedPlaceComesBackExactly() throws Exception {
		// Odd values check the round trip through locations.yml: six decimals, 0.1 as both double
		// and float, and a yaw near -180.
		run("join Alex GB2.Lobby.setspawn", "Alex move -123.456789 64.0625 0.1 -179.99 0.1", "Alex /setspawn");
		List<String> teleports = run("join Bob").stream().filter(line -> line.startsWith("Bob teleported")).collect(Collectors.toList());
		assertEquals(Arrays.asList("Bob teleported to world -123.456789 64.0625 0.1 facing -179.99 0.1"), teleports);
	}
}
