// Stand-in of the host (Minecraft 1.6): a player, on either side; bu name, bn inventory.
package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

public class uf extends of implements Player {
	public String bu;
	public ud bn = new ud();

	public uf(abw world, String name) { super(world); this.bu = name; }

	public void openGui(Object mod, int id, abw world, int x, int y, int z) {
		NetworkRegistry.instance().openGui(mod, id, this, world, x, y, z);
	}
}
