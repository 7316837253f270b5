package RalveNor.JRMCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.ModLoader;

public class mod_JRMCoreTest extends GameTest {

	@Test
	public void startRegistersChannelsGuiTicksKeysAndClientParts() throws Exception {
		start(false);
		assertTrue(ModLoader.isModLoaded("RalveNor_JRMCore"));
		assertFalse(JRMCoreH.DBC());
		assertNotNull(mod_JRMCore.instance);
		assertSame(game.client, JRMCoreClient.mc);
		assertNotNull(JRMCoreClient.bars);
		assertNotNull(JRMCoreClient.JFCGui);
		// the client tick asks, the server channels answer on the client channels
		game.ticks(2);
		assertEquals(1, JRMCoreH.PlyrAttrbts[Ns.strNum]);
		// the key binding and the GUI handler open the data sheet
		assertTrue(game.press("Data Sheet"));
		game.ticks(1);
		assertTrue(game.client.n instanceof JRMCoreGuiScreen);
	}
}
