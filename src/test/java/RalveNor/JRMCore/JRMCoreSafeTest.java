/*
 * Checks that JRMCoreCliTicH.jfct(2) turns the old values SkiMax, SHealth, SEvil and STrainPoint
 * into TP and Align, then sets those old values to 0, so a second run adds nothing.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.by;

public class JRMCoreSafeTest extends GameTest {

	@Test
	public void oldValuesBecomeTrainingPointsAndAlignmentOnce() throws Exception {
		start(false);
		game.ticks(2);
		by saved = game.saved();
		saved.a(JRMCoreH.SkiMax, 20);
		saved.a(JRMCoreH.SHealth, 40);
		saved.a(JRMCoreH.SEvil, 30);
		saved.a(JRMCoreH.STrainPoint, 2);
		saved.a(JRMCoreH.TP, (short) 5);
		JRMCoreCliTicH.jfct(2);
		game.ticks(1);
		// t.dbc 2 gives 1 + 2, h.dbc 40 by 20 gives 2, m.dbc 20 by 10 gives 2
		assertEquals(12, saved.d(JRMCoreH.TP));
		assertEquals(30, saved.c(JRMCoreH.Align));
		for (String k : new String[]{JRMCoreH.SkiMax, JRMCoreH.SHealth, JRMCoreH.SEvil, JRMCoreH.STrainPoint}) {
			assertEquals(0, saved.e(k));
		}
		JRMCoreCliTicH.jfct(2);
		game.ticks(1);
		assertEquals(12, saved.d(JRMCoreH.TP));
		assertEquals(30, saved.c(JRMCoreH.Align));
		// t.dbc 40 gives 1 + 2 + ... + 40, m.dbc 10 by 10 gives 1
		saved.a(JRMCoreH.SkiMax, 10);
		saved.a(JRMCoreH.STrainPoint, 40);
		JRMCoreCliTicH.jfct(2);
		game.ticks(1);
		// 1 + 2 + ... + 40 = 40 × 41 / 2 = 820, plus 1 from SkiMax 10.
		assertEquals(12 + 820 + 1, saved.d(JRMCoreH.TP));
	}
}
