// Stand-in of the host's mod loader (FML): the kinds of tick.
package cpw.mods.fml.common;

public enum TickType {
	PLAYER, SERVER, RENDER, CLIENT
}
