// Stand-in of the host's mod loader (FML): the tick handlers of each side, called one tick type per call.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class TickRegistry {
	private static final List<ITickHandler> client = new ArrayList<ITickHandler>();
	private static final List<ITickHandler> server = new ArrayList<ITickHandler>();

	public static void registerTickHandler(ITickHandler handler, Side side) {
		(side == Side.CLIENT ? client : server).add(handler);
	}

	public static void reset() { client.clear(); server.clear(); }

	public static void tick(Side side, TickType type, Object... data) {
		for (ITickHandler handler : new ArrayList<ITickHandler>(side == Side.CLIENT ? client : server)) {
			if (handler.ticks().contains(type)) {
				handler.tickStart(EnumSet.of(type), data);
				handler.tickEnd(EnumSet.of(type), data);
			}
		}
	}
}
