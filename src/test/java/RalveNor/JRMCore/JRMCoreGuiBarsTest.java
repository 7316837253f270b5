/*
 * Tests the HUD bars through the drawn lines that game.hud() returns: body, energy, battle power
 * and the side bar for a Ki character, the chakra layout, the Natural layout without battle power,
 * and the HUD hidden while the clan ability is on.
 */
package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RalveNor.NarutoC.common.NCTech;

import java.util.List;

import org.junit.Test;

public class JRMCoreGuiBarsTest extends GameTest {

	/**
	 * True if any drawn HUD line contains part.
	 */
	private boolean drawn(String part) {
		for (String s : game.hud()) { if (s.contains(part)) return true; }
		return false;
	}

	@Test
	public void hudShowsBodyEnergyBattlePowerAndSideBarForKi() throws Exception {
		start(true);
		character(1, 1);
		JRMCoreH.Rls((byte) 1);
		game.saved().a(JRMCoreH.TransSaiRgNbt, (byte) 50);
		game.ticks(12);
		assertTrue(drawn("icons.png 414 153 uv 0 80 size 11 41"));
		assertTrue(drawn("uv 0 130 size 182 10"));
		assertTrue(drawn("text \"BP " + JRMCoreH.jrmcBP[0].split(";")[1] + " 10%\""));
		assertTrue(drawn("uv 0 141 size 91 2"));
		assertTrue(drawn("uv 245 0 size 11 41"));
		// only the entry of this player's id gives the battle power
		String id = "" + game.client.h.k;
		// As in the client tick, an entry whose id only ends in this player's id is skipped, so 42
		// is shown and 999 is not.
		JRMCoreH.jrmcBP = new String[]{"1" + id + ";999", id + ";42"};
		JRMCoreClient.bars.renderKiBar();
		assertTrue(game.client.frame.toString().contains("\"BP 42 "));
		// hidden while the clan ability is on
		NCTech.clanAbilityon = true;
		game.ticks(1);
		assertTrue(game.hud().isEmpty());
		NCTech.clanAbilityon = false;
	}

	@Test
	public void hudOfChakraAndNaturalCharacters() throws Exception {
		start(true);
		character(0, 2);
		List<String> hud = game.hud();
		assertTrue(drawn("jinryuunarutoc:icons.png 0 25 uv 0 86 size 48 85"));
		assertFalse(drawn("uv 245 0"));
		JRMCoreH.Char((byte) Ns.pwrNum, (byte) 0);
		game.ticks(12);
		assertTrue(drawn("uv 0 80 size 11 41"));
		assertFalse(drawn("BP"));
		// A Natural character draws fewer HUD lines than the chakra one.
		assertEquals(hud.size() > game.hud().size(), true);
	}
}
