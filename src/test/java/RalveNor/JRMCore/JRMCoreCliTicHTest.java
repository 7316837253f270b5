/*
 * Tests the client tick: entries broadcast by the server set the client's character fields only
 * once it is accepted, and derived stats and a technique cooldown follow. It also covers the stand
 * flag set while moving and the data sheet key.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.blt;
import unnamed.uf;

public class JRMCoreCliTicHTest extends GameTest {

	@Test
	public void clientTickReadsItsEntryDerivesStatsAndCountsCooldownsDown() throws Exception {
		start(true);
		game.ticks(3);
		// not accepted yet: everything reads 0
		JRMCoreH.Char((byte) Ns.raceNum, (byte) 2);
		game.ticks(12);
		assertEquals(0, JRMCoreH.Race);
		JRMCoreH.Char((byte) Ns.pwrNum, (byte) 1);
		JRMCoreH.Char((byte) Ns.accNum, (byte) 1);
		JRMCoreH.curTech2CD = 1.0F;
		game.ticks(12);
		assertEquals(2, JRMCoreH.Race);
		assertEquals(1, JRMCoreH.Pwrtyp);
		assertEquals(1, JRMCoreH.Accepted);
		// After acceptance the stats are worked out from the broadcast entry; Agility uses integer
		// division of Speed + 2.
		assertEquals(2, JRMCoreH.Strength);
		assertEquals(JRMCoreH.StatsPlyrValue[Ns.speeNum], JRMCoreH.Speed);
		assertEquals((JRMCoreH.Speed + 2) / 2, JRMCoreH.Agility);
		assertEquals(JRMCoreH.StatsPlyrValue[Ns.contNum], JRMCoreH.kiControl);
		// The cooldown starts at 1.0 and reads 0.4 after twelve ticks, 0.05 per tick.
		assertEquals(0.4F, JRMCoreH.curTech2CD, 0.001F);
		// the last step may dip below 0 for one tick before it is set to 0
		game.ticks(9);
		assertEquals(0.0F, JRMCoreH.curTech2CD, 0.0F);
		// only the entry of this player's id counts
		String id = "" + game.client.h.k;
		// The first entry's id only ends in this player's id and carries race 3; Race staying 2
		// shows it is not taken as the player's.
		JRMCoreH.plyrsArnd = new String[]{"1" + id + ";3;0;0;0;0;2;0;1;0;0;0;1", id + ";2;0;0;0;0;1;0;1;0;0;0;1"};
		new JRMCoreCliTicH().onTickInGame();
		assertEquals(2, JRMCoreH.Race);
	}

	@Test
	public void movingSetsAndClearsTheStandFlag() throws Exception {
		start(false);
		game.ticks(2);
		uf p = game.client.h;
		// With F false and x at 0.5, one client tick and one server tick store a stand flag of 1.
		p.F = false;
		p.x = 0.5D;
		game.ticks(1);
		game.server.tick();
		assertEquals(1, game.saved().c(JRMCoreH.stand));
		// still moving: the flag stays; stopped: it clears
		game.client.runTick();
		game.server.tick();
		assertEquals(1, game.saved().c(JRMCoreH.stand));
		p.x = 0.0D;
		game.client.runTick();
		game.server.tick();
		assertEquals(0, game.saved().c(JRMCoreH.stand));
	}

	@Test
	public void dataSheetKeyOpensTheSheetAndALeavingScreenResetsTheCharacter() throws Exception {
		start(false);
		game.ticks(2);
		game.press("Data Sheet");
		game.ticks(1);
		assertTrue(game.client.n instanceof JRMCoreGuiScreen);
		game.unpress("Data Sheet");
		// Opening a different screen while on the sheet resets the attributes and the racial skill
		// on the next client tick.
		game.client.a(new blt());
		game.client.runTick();
		assertEquals(0, JRMCoreH.PlyrAttrbts[0]);
		assertNull(JRMCoreH.PlyrSkillX);
		// the reset asks for the data again
		game.close();
		game.ticks(1);
		assertEquals(1, JRMCoreH.PlyrAttrbts[0]);
	}
}
