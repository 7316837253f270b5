/*
 * Tests the data sheet end to end: creation and accepting, attribute raises, learning, levelling
 * and forgetting skills, refused skill requests, making and moving techniques, and the notice
 * pages. Helpers open the sheet with its key, click a button by id and search the drawn screen for
 * quoted texts.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import unnamed.by;

public class JRMCoreGuiScreenTest extends GameTest {

	/** An accepted character that then got tp training points; the sheet asks for them when opened. */
	private void character(int race, int pwrtyp, int tp) {
		character(race, pwrtyp);
		game.saved().a(JRMCoreH.TP, (short) tp);
	}

	private void open() {
		game.press("Data Sheet");
		game.ticks(1);
		game.unpress("Data Sheet");
		game.ticks(1);
	}

	/** Clicks a shown button, then lets the server answer and the screen rebuild. */
	private void click(int id) {
		// Fails at once if no button with that id is shown.
		assertTrue("button " + id, game.click(id, -1));
		game.ticks(1);
	}

	private boolean shows(String text) {
		// The quoted text must be followed by a space, so "Ki" does not match a longer quoted
		// text.
		return !lines("text \"" + text + "\" ", game.screen()).isEmpty();
	}

	private static List<String> lines(String part, List<String> from) {
		List<String> out = new ArrayList<String>();
		for (String s : from) if (s.contains(part)) out.add(s);
		return out;
	}

	@Test
	public void creationStepsChoicesAndAcceptStoresThemAndTheColour() throws Exception {
		start(true);
		game.ticks(3);
		open();
		click(21);
		// Ids 21 and 26 step race and power type forward, 17 steps the class back, as laid out by
		// 10 + n and 20 + n.
		click(21); // Human > Saiyan > Half-Saiyan, whose hair colour is chosen
		click(26); // Natural > Ki
		click(17); // Martial Artist < wraps to Warrior
		assertTrue(shows("Half-Saiyan") && shows("Ki") && shows("Warrior"));
		assertTrue(game.click(31, 64)); // red at (64 - 4) / 120 = 0.5
		game.release();
		game.ticks(1);
		by d = game.saved();
		// Red at 0.5 packs to 127 << 16, stored before Accept, while Acc is still 0.
		assertEquals(127 << 16, d.e(JRMCoreH.C));
		assertEquals(0, d.c(JRMCoreH.Acc));
		click(1);
		game.ticks(12);
		// Accept closes the screen; the server then stores the choices and gives the Saiyan race
		// its racial skills.
		assertNull(game.client.n);
		assertEquals(2, d.c(JRMCoreH.R));
		assertEquals(1, d.c(JRMCoreH.P));
		assertEquals(2, d.c(JRMCoreH.Cl));
		assertEquals(1, d.c(JRMCoreH.Acc));
		assertEquals("TR0", d.i(JRMCoreH.SkillXNbt));
		assertEquals("Sai", d.i(JRMCoreH.SkillYNbt));
		assertEquals(2, JRMCoreH.Race);
		assertEquals(1, JRMCoreH.Pwrtyp);
		assertEquals(2, JRMCoreH.Class);
		assertEquals(127 << 16, JRMCoreH.Color);
		assertEquals(1, JRMCoreH.Accepted);
	}

	@Test
	public void withoutAddonsOnlyHumanAndNaturalAreOffered() throws Exception {
		start(false);
		game.ticks(3);
		open();
		click(21);
		click(26);
		for (String r : JRMCoreH.Races) assertEquals(r, r.equals("Human"), shows(r));
		for (String p : JRMCoreH.Pwrtyps) assertEquals(p, p.equals("Natural"), shows(p));
		// no hair style is allowed, so its row is left out
		assertNull(game.client.button(10 + Ns.hairNum));
		assertEquals(0, game.saved().c(JRMCoreH.R));
		assertEquals(0, game.saved().c(JRMCoreH.P));
	}

	@Test
	public void plusSpendsTheCostAndTheSheetShowsTheRaisedAttribute() throws Exception {
		start(false);
		character(0, 0, 100);
		open();
		short cost = JRMCoreH.costAttrbts(JRMCoreH.PlyrAttrbts);
		// Button 40 + cnsNum raises Constitution from 1 to 2 for the cost read before the click.
		click(40 + Ns.cnsNum);
		assertEquals(2, game.saved().c(JRMCoreH.AttrbtNbt[Ns.cnsNum]));
		assertEquals(100 - cost, game.saved().d(JRMCoreH.TP));
		assertTrue(shows("Constitution: 2"));
		assertTrue(shows(JRMCoreH.tp + ": " + (100 - cost)));
	}

	@Test
	public void skillIsLearntLevelledUpAndForgottenForItsTp() throws Exception {
		start(true);
		character(0, 1, 100);
		open();
		click(2);
		by d = game.saved();
		// Jump (index 1) costs vlblSklsLvl[1][0] * 5 = 20 and goes into the first free slot
		click(91);
		assertEquals("JP0", d.i(JRMCoreH.SkillsNbt[0]));
		assertEquals(80, d.d(JRMCoreH.TP));
		assertTrue(shows("1. Jump 1") && shows(JRMCoreH.tp + ": 80"));
		// level 2 costs vlblSklsLvl[1][0] * 1
		click(60);
		assertEquals("JP1", d.i(JRMCoreH.SkillsNbt[0]));
		assertEquals(76, d.d(JRMCoreH.TP));
		assertTrue(shows("1. Jump 2") && shows(JRMCoreH.tp + ": 76"));
		// Forgetting empties the slot without giving back the TP, and Jump is offered again at its
		// cost of 20.
		click(50);
		assertEquals("pty", d.i(JRMCoreH.SkillsNbt[0]));
		assertEquals(76, d.d(JRMCoreH.TP));
		assertTrue(shows("1. -") && shows("Jump Cost: 20"));
	}

	@Test
	public void skillRequestsTheServerRefuses() throws Exception {
		start(true);
		character(0, 1, 100);
		game.ticks(2);
		by d = game.saved();
		// an empty slot has no level to raise or lower
		JRMCoreH.Skll((byte) 3, (byte) 0);
		JRMCoreH.Skll((byte) 4, (byte) 0);
		game.ticks(1);
		assertEquals("pty", d.i(JRMCoreH.SkillsNbt[0]));
		// a level up is paid for
		d.a(JRMCoreH.SkillsNbt[0], "JP0");
		JRMCoreH.Skll((byte) 3, (byte) 0, (byte) 0);
		game.ticks(1);
		assertEquals("JP0", d.i(JRMCoreH.SkillsNbt[0]));
		// with every allowed slot taken nothing is learnt and nothing spent
		for (String s : JRMCoreH.SkillsNbt) d.a(s, "CN0");
		JRMCoreH.Skll((byte) 1, (byte) 1);
		game.ticks(1);
		assertEquals(100, d.d(JRMCoreH.TP));
	}

	@Test
	public void learnTheTpDoesNotCoverHasNoButtonAndSpendsNothing() throws Exception {
		start(true);
		character(0, 1, 19);
		open();
		click(2);
		assertTrue(shows("Jump Cost: 20"));
		// With 19 TP no learn button 90 + s is shown, so every click fails.
		for (int s = 0; s < JRMCoreH.vlblSkls.length; s++) assertFalse(game.click(90 + s, -1));
		game.ticks(2);
		assertEquals(19, game.saved().d(JRMCoreH.TP));
		assertEquals("pty", game.saved().i(JRMCoreH.SkillsNbt[0]));
	}

	@Test
	public void techniqueIsMadeSavedShownOnTheHudAndMovedDown() throws Exception {
		start(true);
		character(0, 1);
		open();
		click(3);
		click(130);
		game.type("Wave");
		click(160 + Ns.ttypNum); // Blast > Disk
		click(180);
		// The expected saved technique, in field order; the cost field is filled from costEnAt as
		// Save does.
		String[] f = {"Wave", "1", "Player", "2", "10", "5", "0", "", "200", "400", "0", "1"};
		f[Ns.tcosNum] = "" + JRMCoreH.costEnAt(f);
		String saved = String.join(";", f);
		assertEquals(saved, game.saved().i(JRMCoreH.techNbt[0]));
		assertArrayEquals(f, JRMCoreH.tech((byte) 0));
		assertTrue(shows("1. Wave Disk Damage: 5 Energy Cost: " + f[Ns.tcosNum]));
		// the side bar draws a Disk icon (uv row 18) in the first row, one row below the panel's top
		game.close();
		game.ticks(1);
		assertEquals(1, lines("uv 187 18 size 9 9", game.hud()).size());
		assertEquals(hudY("uv 245 0 size 11 41") + 1, hudY("uv 187 18 size 9 9"));
		open();
		click(3);
		// Button 120 moves slot 0 down into slot 1, leaving slot 0 empty.
		click(120);
		assertEquals("", game.saved().i(JRMCoreH.techNbt[0]));
		assertEquals(saved, game.saved().i(JRMCoreH.techNbt[1]));
		assertNull(JRMCoreH.tech((byte) 0));
		assertArrayEquals(f, JRMCoreH.tech((byte) 1));
		assertTrue(shows("1. -") && shows("2. Wave Disk Damage: 5 Energy Cost: " + f[Ns.tcosNum]));
	}

	@Test
	public void serverNoticesOpenPagesTwoAndThreeWithTheirTextAndCloseCloses() throws Exception {
		start(false);
		game.ticks(3);
		// A server notice opens the sheet on a notice page, and a second one replaces the first
		// text.
		game.onServer(() -> JRMCoreH.jrmct(20, "Hello player", game.serverPlayer()));
		game.ticks(1);
		assertEquals("screen JRMCoreGuiScreen", game.screen().get(0));
		assertTrue(shows("Hello player"));
		assertEquals("Close", game.client.button(5).f);
		game.onServer(() -> JRMCoreH.jrmct(22, "Server stops soon", game.serverPlayer()));
		game.ticks(1);
		assertTrue(shows("Server stops soon") && !shows("Hello player"));
		click(5);
		assertNull(game.client.n);
	}

	private int hudY(String part) {
		// Reads the fourth space-separated token of the first matching HUD line as an int.
		return Integer.parseInt(lines(part, game.hud()).get(0).split(" ")[3]);
	}
}
