/*
 * Spawns one entity 2 ahead, one 3 ahead and one 2 behind, calls Attck(0), and after six ticks
 * checks that only the nearest one ahead has its aN lowered.
 */
package RalveNor.JRMCore.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RalveNor.JRMCore.GameTest;
import RalveNor.JRMCore.JRMCoreH;

import org.junit.Test;

import unnamed.by;
import unnamed.of;

public class EntityPunchTest extends GameTest {

	@Test
	public void punchHurtsTheFirstLivingEntityInFrontOnly() throws Exception {
		start(false);
		game.ticks(2);
		by saved = game.saved();
		saved.a(JRMCoreH.Str, (byte) 10);
		saved.a(JRMCoreH.Wil, (byte) 10);
		saved.a(JRMCoreH.CurRelease, (byte) 50);
		saved.a(JRMCoreH.CurBody, (short) 100);
		of front = game.spawn(2.0D);
		of further = game.spawn(3.0D);
		of behind = game.spawn(-2.0D);
		JRMCoreH.Attck(0);
		game.ticks(6);
		// 10 + 10 * 0.5 * 50 * 0.02 * (1 + state 0)
		assertEquals(5.0F, front.aN(), 0.001F);
		assertEquals(20.0F, further.aN(), 0.0F);
		assertEquals(20.0F, behind.aN(), 0.0F);
		assertEquals(20.0F, game.serverPlayer().aN(), 0.0F);
		// the punch is gone
		assertTrue(game.server.world.e.size() == 4);
	}
}
