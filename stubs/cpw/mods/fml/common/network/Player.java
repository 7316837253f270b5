// Stand-in of the host's mod loader (FML): a player that packets go to or come from.
package cpw.mods.fml.common.network;

public interface Player {
}
