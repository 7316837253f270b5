// Stand-in of the host's mod loader (FML): channel handlers of each side and the mods' GUI handlers.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Map;

import unnamed.abw;
import unnamed.atv;
import unnamed.awe;
import unnamed.ea;
import unnamed.uf;

public class NetworkRegistry {
	private static NetworkRegistry instance = new NetworkRegistry();
	private final Map<String, IPacketHandler> client = new HashMap<String, IPacketHandler>();
	private final Map<String, IPacketHandler> server = new HashMap<String, IPacketHandler>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

	public static NetworkRegistry instance() { return instance; }
	public static void reset() { instance = new NetworkRegistry(); }

	public void registerChannel(IPacketHandler handler, String channel, Side side) {
		(side == Side.CLIENT ? client : server).put(channel, handler);
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }

	/** Hands a packet to the handler of its channel on this side; one on no channel is dropped. */
	public void handle(Side side, ea packet, Player player) {
		IPacketHandler handler = (side == Side.CLIENT ? client : server).get(packet.a);
		if (handler != null) handler.onPacketData(null, packet, player);
	}

	public void openGui(Object mod, int id, uf player, abw world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		if (handler == null) return;
		if (world.I) {
			Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
			if (gui != null) atv.w().a((awe) gui);
		} else {
			handler.getServerGuiElement(id, player, world, x, y, z);
		}
	}
}
