// Stand-in of the host's mod loader (FML): gives a mod's GUI element for an id on each side.
package cpw.mods.fml.common.network;

import unnamed.abw;
import unnamed.uf;

public interface IGuiHandler {
	Object getServerGuiElement(int id, uf player, abw world, int x, int y, int z);
	Object getClientGuiElement(int id, uf player, abw world, int x, int y, int z);
}
