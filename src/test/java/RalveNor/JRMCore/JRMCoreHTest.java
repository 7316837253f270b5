/*
 * Exercises JRMCoreH. Calls such as Rls, Cost, Fall and Char are made, a tick or two passes, and
 * the results are read back through game.saved(). The tests also check the appearance tests on a
 * client and a server player, and the rule functions for attributes, skills, energy cost and
 * cooldowns. Last, damage and experience are applied to the server player.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import RalveNor.DragonBC.common.Npcs.EntityDBCKami;
import RalveNor.DragonBC.common.mod_DragonBC;

import cpw.mods.fml.common.network.PacketDispatcher;

import org.junit.Test;

import unnamed.by;
import unnamed.ea;
import unnamed.jv;
import unnamed.of;
import unnamed.uf;
import unnamed.wh;
import unnamed.ye;

public class JRMCoreHTest extends GameTest {

	/**
	 * Sends a raw packet on channel jrmctri holding the bytes 1, who and incr, with 3 in field b,
	 * then gives it one tick to be handled; incr must fit a byte, since values above 127 wrap to
	 * negative.
	 */
	private void tri(int who, int incr) {
		ea packet = new ea();
		packet.a = "jrmctri";
		packet.c = new byte[]{1, (byte) who, (byte) incr};
		packet.b = 3;
		PacketDispatcher.sendPacketToServer(packet);
		game.ticks(1);
	}

	@Test
	public void addonRequestsToTheServer() throws Exception {
		start(false);
		game.ticks(2);
		by saved = game.saved();
		// release: up and down by 5 within 0..100, or back to 0
		JRMCoreH.Rls((byte) 1);
		// Two calls with 1, starting from 0, make 10; one call with 2 then brings it to 5.
		JRMCoreH.Rls((byte) 1);
		game.ticks(1);
		assertEquals(10, saved.c(JRMCoreH.CurRelease));
		JRMCoreH.Rls((byte) 2);
		game.ticks(1);
		assertEquals(5, saved.c(JRMCoreH.CurRelease));
		JRMCoreH.Rls((byte) 0);
		// Rls(0) puts the release back to 0, and the Rls(2) after it does not take the value below
		// 0.
		JRMCoreH.Rls((byte) 2);
		game.ticks(1);
		assertEquals(0, saved.c(JRMCoreH.CurRelease));
		// cost: maximum energy 45; 4 left hold only a release of 44, and the client is told
		saved.a(JRMCoreH.CurRelease, (byte) 50);
		saved.a(JRMCoreH.CurEnergy, (short) 40);
		saved.a(JRMCoreH.CurBody, (short) 30);
		// Energy 40 less a cost of 36 leaves 4; the assertions read JRMCoreH's static curEnergy
		// and curRelease rather than the saved values.
		JRMCoreH.Cost(36);
		game.ticks(2);
		assertEquals(4, JRMCoreH.curEnergy);
		assertEquals(44, JRMCoreH.curRelease);
		// energy debt comes off body
		JRMCoreH.Cost(14);
		game.ticks(1);
		assertEquals(0, saved.d(JRMCoreH.CurEnergy));
		assertEquals(20, saved.d(JRMCoreH.CurBody));
		assertEquals(0, saved.c(JRMCoreH.CurRelease));
		// a negative cost gives no energy
		JRMCoreH.Cost(-30);
		game.ticks(1);
		assertEquals(0, saved.d(JRMCoreH.CurEnergy));
		// rage within 0..100
		tri(0, 60);
		// 60 plus 30 makes 90; the next 20 stops at 100, and tri(1, 120) leaves 0.
		tri(0, 30);
		assertEquals(90, saved.c(JRMCoreH.TransSaiRgNbt));
		tri(0, 20);
		assertEquals(100, saved.c(JRMCoreH.TransSaiRgNbt));
		tri(1, 120);
		assertEquals(0, saved.c(JRMCoreH.TransSaiRgNbt));
		// fall distance cleared
		game.serverPlayer().T = 7.0F;
		JRMCoreH.Fall();
		game.ticks(1);
		assertEquals(0.0F, game.serverPlayer().T, 0.0F);
		// reset
		saved.a(JRMCoreH.Str, (byte) 30);
		saved.a(JRMCoreH.St, (byte) 2);
		saved.a(JRMCoreH.TransSaiRgNbt, (byte) 40);
		saved.a(JRMCoreH.SkillsNbt[3], "JP2");
		saved.a(JRMCoreH.SkillXNbt, "TR1");
		// Char((byte) 100, (byte) 0) puts back every value set just above: Str to 1, St and
		// TransSaiRgNbt to 0, and both skill entries to pty.
		JRMCoreH.Char((byte) 100, (byte) 0);
		game.ticks(1);
		assertEquals(1, saved.c(JRMCoreH.Str));
		assertEquals(0, saved.c(JRMCoreH.St));
		assertEquals(0, saved.c(JRMCoreH.TransSaiRgNbt));
		assertEquals("pty", saved.i(JRMCoreH.SkillsNbt[3]));
		assertEquals("pty", saved.i(JRMCoreH.SkillXNbt));
	}

	@Test
	public void appearanceAndStateChecksOnBothSides() throws Exception {
		start(true);
		character(1, 1);
		final uf client = game.client.h;
		final jv server = game.serverPlayer();
		assertTrue(JRMCoreH.armTypSaiyansOn(client));
		assertTrue(JRMCoreH.armTypNormOn(client));
		assertFalse(JRMCoreH.armTypSuperOn(client));
		assertEquals(1, JRMCoreH.armTypOn(client));
		// After St is set to 2, six ticks pass before the client-side checks see the super and SS2
		// results.
		game.saved().a(JRMCoreH.St, (byte) 2);
		game.ticks(6);
		assertTrue(JRMCoreH.armTypSuperOn(client));
		assertTrue(JRMCoreH.armTypSS2On(client));
		assertFalse(JRMCoreH.armTypSS1On(client));
		assertFalse(JRMCoreH.armTypNormOn(client));
		game.saved().a(JRMCoreH.St, (byte) 3);
		// Inside onServer, the server player already sees St 3 while the client entity does not;
		// setting P to 0 there turns armTypSaiyansOn off for the server player.
		game.onServer(() -> {
			assertTrue(JRMCoreH.armTypSS3On(server));
			assertFalse(JRMCoreH.armTypSS3On(client));
			game.saved().a(JRMCoreH.P, (byte) 0);
			assertFalse(JRMCoreH.armTypSaiyansOn(server));
		});
		// the client still reads the last broadcast
		assertTrue(JRMCoreH.armTypSaiyansOn(client));
		// only the entry of this player's id counts, and race 10 is no saiyan
		String id = "" + client.k;
		// Each entry is split on ;. The first entry's id is 1 followed by the player's id, so it
		// does not match, and the second entry, with race 10, is the one read.
		JRMCoreH.plyrsArnd = new String[]{"1" + id + ";1;0;0;0;0;2;1;1;0;0;0;1", id + ";10;0;0;0;0;1;0;1;0;0;0;1"};
		assertEquals(1, JRMCoreH.armTypOn(client));
		assertFalse(JRMCoreH.armTypSaiyansOn(client));
		// DGE is true for an of built on the server world and false for the DragonBC stub's
		// EntityDBCKami.
		assertTrue(JRMCoreH.DGE(new of(game.server.world)));
		assertFalse(JRMCoreH.DGE(new EntityDBCKami(game.server.world)));
		assertTrue(JRMCoreH.Allow("DBC") && JRMCoreH.Allow("NC") && !JRMCoreH.Allow("HHC"));
		// Each call wraps a scouter id from the DragonBC stub in wh and ye; scouter2 passes the
		// All check, and null gives false.
		assertTrue(JRMCoreH.armTypScoutOn(new ye(new wh(mod_DragonBC.scouter1))));
		assertTrue(JRMCoreH.armTypScoutBOn(new ye(new wh(mod_DragonBC.scouter3))));
		assertFalse(JRMCoreH.armTypScoutAOn(new ye(new wh(mod_DragonBC.scouter3))));
		assertTrue(JRMCoreH.armTypScoutAllOn(new ye(new wh(mod_DragonBC.scouter2))));
		assertFalse(JRMCoreH.armTypScoutAllOn(null));
		// start(true) is the run in which Allow("DBC") and Allow("NC") hold; after start(false),
		// Allow("All") holds and Allow("DBC") does not.
		start(false);
		assertTrue(JRMCoreH.Allow("All") && !JRMCoreH.Allow("DBC"));
	}

	@Test
	public void attributeSkillAndTechniqueRules() throws Exception {
		start(false);
		// attribute cost tiers by the sum
		assertEquals(2, JRMCoreH.costAttrbts(new byte[]{1, 1, 1, 1, 1, 1}));
		assertEquals(1, JRMCoreH.costAttrbts(new byte[]{1, 1, 1, 1, 0, 0}));
		assertEquals(41, JRMCoreH.costAttrbts(new byte[]{20, 20, 20, 20, 20, 20}));
		assertEquals(101, JRMCoreH.costAttrbts(new byte[]{40, 40, 40, 40, 20, 20}));
		assertEquals(300, JRMCoreH.costAttrbts(new byte[]{50, 50, 50, 50, 50, 50}));
		// stats with race and class bonuses: 7 * 2500 * 1.7 / 500
		JRMCoreH.Race = 1;
		// 7 × 2500 = 17500, times 1.7 is 29750, and over 500 that is 59.5; Race goes back to 0
		// afterwards so the checks below use race 0.
		assertEquals(59.5F, JRMCoreH.statsCalc(Ns.strNum, 2, Ns.dexNum, 1, Ns.cnsNum, 4, Ns.bodyNum, new byte[]{1, 1, 1, 1, 1, 1}, game.client.h), 0.01F);
		JRMCoreH.Race = 0;
		// energy cost, its floor and cap
		assertEquals(302, JRMCoreH.costEnAt("n;1;o;0;2;10;0;0;100;200;0;1".split(";")));
		assertEquals(1, JRMCoreH.costEnAt("n;1;o;0;0;1;0;0;200;400;0;1".split(";")));
		assertEquals(32000, JRMCoreH.costEnAt("n;1;o;2;40;200;1;0;2;4;0;10".split(";")));
		assertTrue(JRMCoreH.contEnAt("n;1;o;1;0;1;0;0;200;400;0;1".split(";")));
		// alignment bands
		assertEquals(1.5F, JRMCoreH.algnMlt("n;1;o;0;0;1;0;0;2;4;1;1".split(";"), (byte) 98), 0.0F);
		assertEquals(1.0F, JRMCoreH.algnMlt("n;1;o;0;0;1;0;0;2;4;1;1".split(";"), (byte) 80), 0.0F);
		assertEquals(0.2F, JRMCoreH.algnMlt("n;1;o;0;0;1;0;0;2;4;1;1".split(";"), (byte) 40), 0.0F);
		assertEquals(1.5F, JRMCoreH.algnMlt("n;1;o;0;0;1;0;0;2;4;6;1".split(";"), (byte) 50), 0.0F);
		assertEquals(1.5F, JRMCoreH.algnMlt("n;1;o;0;0;1;0;0;2;4;5;1".split(";"), (byte) 4), 0.0F);
		// skills
		JRMCoreH.PlyrSkills = new String[]{"pty", "JP2", "", "", "", "", "", "", "", ""};
		// Slot 1 holds JP2, whose level reads as 3, one above its digit; slot 0 holds pty and
		// reads 0.
		assertEquals(3, JRMCoreH.SklLvl(1));
		assertEquals(0, JRMCoreH.SklLvl(0));
		assertEquals("Jump", JRMCoreH.SklName("JP2", JRMCoreH.vlblSkls, JRMCoreH.vlblSklsNms));
		// 60 gives 90, half as much again.
		assertEquals(90.0F, JRMCoreH.SklInc(60), 0.001F);
		assertEquals(7, JRMCoreH.SklSlt(new byte[]{0, 0, 0, 0, 48, 0}));
		assertEquals(10, JRMCoreH.SklSlt(new byte[]{0, 0, 0, 0, 120, 0}));
		assertEquals("TR0", JRMCoreH.SklGveX((byte) 2, (byte) 0));
		assertEquals("Sai", JRMCoreH.SklGveY((byte) 1, (byte) 0));
		assertNull(JRMCoreH.SklGveX((byte) 0, (byte) 1));
		assertEquals("TR0", JRMCoreH.SklGveY((byte) 0, (byte) 1));
		assertNull(JRMCoreH.SklGveY((byte) 3, (byte) 0));
		// cooldowns start only from 0
		JRMCoreH.curTech3CD = 0;
		assertTrue(JRMCoreH.cDEnAt((byte) 2, (short) 30));
		JRMCoreH.cDEnAt((byte) 2, (short) 50);
		assertEquals(30.0F, JRMCoreH.techCD((byte) 2), 0.0F);
		assertEquals(30.0F, JRMCoreH.curCDEnAt((byte) 2), 0.0F);
		assertEquals("2.35", JRMCoreH.round(2.345F, 2).toString());
	}

	@Test
	public void damageToBodyAndExperienceToTrainingPoints() throws Exception {
		start(false);
		game.ticks(2);
		final jv p = game.serverPlayer();
		by saved = game.saved();
		saved.a(JRMCoreH.Str, (byte) 40);
		saved.a(JRMCoreH.Cns, (byte) 40);
		saved.a(JRMCoreH.St, (byte) 1);
		saved.a(JRMCoreH.SkillsNbt[4], "EN2");
		saved.a(JRMCoreH.CurBody, (short) 500);
		// endurance: 1 - (0.06 + 0.05 + 0.1)
		JRMCoreH.jrmcDam(p, 100);
		assertEquals(421, saved.d(JRMCoreH.CurBody));
		saved.a(JRMCoreH.SkillsNbt[4], "EN40");
		JRMCoreH.jrmcDam(p, 100);
		assertEquals(420, saved.d(JRMCoreH.CurBody));
		// a client entity takes nothing
		JRMCoreH.jrmcDam(game.client.h, 100);
		assertEquals(420, saved.d(JRMCoreH.CurBody));
		saved.a(JRMCoreH.EXP, (byte) 5);
		saved.a(JRMCoreH.TP, (short) 10);
		// 5 + 27 = 32 experience becomes 3 more TP, from 10 to 13, with 2 left in EXP.
		JRMCoreH.jrmcExp(p, 27);
		assertEquals(13, saved.d(JRMCoreH.TP));
		assertEquals(2, saved.c(JRMCoreH.EXP));
		// A null player changes nothing.
		JRMCoreH.jrmcExp(null, 27);
		assertEquals(13, saved.d(JRMCoreH.TP));
	}
}
