// Stand-in of the host's mod loader (FML): a loopback between the one client and the server. Packets wait for the
// receiving side's next tick, as over a real connection.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import unnamed.ea;

public class PacketDispatcher {
	private static final List<ea> toServer = new ArrayList<ea>();
	private static final List<ea> toClient = new ArrayList<ea>();

	public static void sendPacketToServer(ea packet) { toServer.add(packet); }
	public static void sendPacketToPlayer(ea packet, Player player) { toClient.add(packet); }
	public static void sendPacketToAllPlayers(ea packet) { toClient.add(packet); }

	public static void reset() { toServer.clear(); toClient.clear(); }

	/** Delivers what was sent to this side before its tick, with its receiving (server) or own (client) player. */
	public static void deliver(Side side, Player player) {
		List<ea> queue = side == Side.SERVER ? toServer : toClient;
		List<ea> now = new ArrayList<ea>(queue);
		queue.clear();
		for (ea packet : now) NetworkRegistry.instance().handle(side, packet, player);
	}
}
