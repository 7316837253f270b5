/*
 * Tests the server's common tick: the data given on join fills missing saved values, and the timed
 * stat cycle regenerates, drains, heals and broadcasts. cycleAt drives single steps of the cycle
 * at chosen counter values.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import unnamed.by;
import unnamed.jv;

public class JRMCoreComTickHTest extends GameTest {

	@Test
	public void dataOnJoinFillsWhatIsMissingAndTheClientComputesItsStats() throws Exception {
		start(false);
		// asked from a screen too, before any data came
		game.client.a(new JRMCoreGuiScreen(2));
		game.ticks(2);
		by saved = game.saved();
		// Each attribute starts at 1, alignment at 67 and skill slot 9 at "pty".
		for (String a : JRMCoreH.AttrbtNbt) { assertEquals(1, saved.c(a)); }
		assertEquals(67, saved.c(JRMCoreH.Align));
		assertEquals("pty", saved.i(JRMCoreH.SkillsNbt[9]));
		assertEquals(1, JRMCoreH.PlyrAttrbts[Ns.cncNum]);
		assertEquals(67, JRMCoreH.align);
		// body: (2 + 1 + 4) * 2500 * 1.3 / 500
		assertEquals(45, JRMCoreH.StatsPlyrValue[Ns.bodyNum]);
		assertEquals(45, JRMCoreH.maxBody);
		assertEquals(45, JRMCoreH.maxEnergy);
		assertEquals("pty", JRMCoreH.PlyrSkillX);
		assertEquals("pty", JRMCoreH.PlyrSkills[0]);
	}

	@Test
	public void statCycleRegeneratesComputesBattlePowerAndBroadcasts() throws Exception {
		start(true);
		character(0, 1);
		by saved = game.saved();
		for (String a : JRMCoreH.AttrbtNbt) { saved.a(a, (byte) 50); }
		saved.a(JRMCoreH.CurBody, (short) 100);
		saved.a(JRMCoreH.CurEnergy, (short) 100);
		saved.a(JRMCoreH.CurRelease, (byte) 50);
		game.ticks(60);
		assertTrue(saved.d(JRMCoreH.CurBody) > 100);
		assertTrue(saved.d(JRMCoreH.CurEnergy) > 100);
		String id = game.serverPlayer().k + ";";
		// The broadcast entry starts with the server player's id, then race 0 and, further on, the
		// power type 1.
		assertTrue(JRMCoreH.plyrsArnd[0].startsWith(id + "0;0;0;0;0;1;0;1;0"));
		assertTrue(JRMCoreH.jrmcBP[0].startsWith(id));
		assertTrue(Long.parseLong(JRMCoreH.jrmcBP[0].split(";")[1]) > 3);
		assertTrue(JRMCoreH.curBody > 100);
		assertEquals(50, JRMCoreH.curRelease);
	}

	private void cycleAt(int tick) throws Exception {
		// The private static counter is set by reflection so one serverTick can run at any point
		// of the cycle.
		Field f = JRMCoreComTickH.class.getDeclaredField("tick");
		f.setAccessible(true);
		f.setInt(null, tick);
		game.onServer(() -> JRMCoreComTickH.serverTick(game.server));
	}

	@Test
	public void statCycleRules() throws Exception {
		start(false);
		game.ticks(2);
		by saved = game.saved();
		jv p = game.serverPlayer();
		for (String a : JRMCoreH.AttrbtNbt) { saved.a(a, (byte) 50); }
		// energy debt comes off body
		saved.a(JRMCoreH.CurEnergy, (short) -10);
		saved.a(JRMCoreH.CurBody, (short) 500);
		// Energy at -10 is raised to 0 and its 10 come off body: 500 becomes 490.
		cycleAt(0);
		assertEquals(0, saved.d(JRMCoreH.CurEnergy));
		assertEquals(490, saved.d(JRMCoreH.CurBody));
		// a state drains energy, with no regeneration
		saved.a(JRMCoreH.St, (byte) 3);
		saved.a(JRMCoreH.CurEnergy, (short) 100);
		cycleAt(0);
		// State 3 takes 15 energy in one step, 100 to 85, with nothing regained.
		assertEquals(85, saved.d(JRMCoreH.CurEnergy));
		// health is topped up from body
		p.g(15.0F);
		// Health goes from 15 to 20, and body goes from 490 to 485, one body per health point.
		cycleAt(10);
		assertEquals(20.0F, p.aN(), 0.0F);
		assertEquals(485, saved.d(JRMCoreH.CurBody));
		// body 0 hurts
		saved.a(JRMCoreH.CurBody, (short) 0);
		cycleAt(10);
		// With body at 0 a step costs one health, 20 to 19.
		assertEquals(19.0F, p.aN(), 0.0F);
		// a dead player's body is restored
		p.M = true;
		cycleAt(10);
		// With attributes at 50, a dead player's body is set to 2274.
		assertEquals(2274, saved.d(JRMCoreH.CurBody));
		// three players are spread over the cycle, so each regenerates in it
		p.M = false;
		jv[] ps = {p, new jv(game.server.world, "Two"), new jv(game.server.world, "Three")};
		for (jv q : ps) {
			if (q != p) game.server.players.add(q);
			for (String a : JRMCoreH.AttrbtNbt) { JRMCoreH.setByte(50, q, a); }
			JRMCoreH.setShort(100, q, JRMCoreH.CurBody);
			JRMCoreH.setByte(0, q, JRMCoreH.St);
		}
		// Running the counter from 0 to 100 must regenerate all three players, not only the first.
		for (int t = 0; t <= 100; t++) cycleAt(t);
		for (jv q : ps) assertTrue(q.bu, JRMCoreH.getShort(q, JRMCoreH.CurBody) > 100);
	}
}
