package RalveNor.JRMCore;

import unnamed.abw;
import unnamed.uf;

/**
 * Values that older versions kept as ints in a player's saved data; a missing one reads 0.
 */
public class JRMCoreSafe {
	private abw world;

	public JRMCoreSafe(abw world) {
		this.world = world;
	}

	public int SAAUR(uf player, String key) {
		return JRMCoreH.getInt(player, key);
	}

	/**
	 * Writes the value for the named player of this world.
	 */
	public void SAAUW(int value, String name, String key) {
		for (Object o : world.h) {
			uf player = (uf) o;
			if (player.bu.equals(name)) { JRMCoreH.setInt(value, player, key); }
		}
	}
}
