/*
 * On the client, opens a JRMCoreGuiScreen for ids 0 to 10 and returns null for any other id; the
 * server side calls world.r at the given position and always returns null.
 */
package RalveNor.JRMCore;

import cpw.mods.fml.common.network.IGuiHandler;

import unnamed.abw;
import unnamed.uf;

public class JRMCoreGuiHandler implements IGuiHandler {

	@Override
	public Object getServerGuiElement(int id, uf player, abw world,
			int x, int y, int z) {
		world.r(x, y, z);

		return null;
	}

	@Override
	public Object getClientGuiElement(int id, uf player, abw world, int x, int y, int z) {
		Object gui = null;
		if (id >= 0 && id <= 10) {
			gui=new JRMCoreGuiScreen(id);
		}
		return gui;
	}

}
