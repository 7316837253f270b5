package RalveNor.JRMCore;

import net.minecraft.client.main.Main;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Boots the stand-in game with the mod as the loader joins it, in a fresh game folder.
 */
public abstract class GameTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	protected Main game;

	protected Main start(boolean addons) throws Exception {
		JRMCoreH.resetChar();
		game = Main.start(dir.getRoot(), addons);
		return game;
	}

	/** An accepted character of this race and power type, after the data on join and a broadcast. */
	protected void character(int race, int pwrtyp) {
		game.ticks(3);
		JRMCoreH.Char((byte) Ns.raceNum, (byte) race);
		JRMCoreH.Char((byte) Ns.pwrNum, (byte) pwrtyp);
		JRMCoreH.Char((byte) Ns.accNum, (byte) 1);
		game.ticks(12);
	}

}
