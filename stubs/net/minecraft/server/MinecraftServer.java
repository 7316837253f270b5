// Stand-in of the host (Minecraft 1.6): the integrated server with its world and players. A tick delivers the
// packets sent to it, calls the SERVER tick handlers, then PLAYER for each player, then updates the entities.
package net.minecraft.server;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import unnamed.abw;
import unnamed.hn;
import unnamed.jv;

public class MinecraftServer {
	public final abw world = new abw(false);
	public final List<jv> players = new ArrayList<jv>();
	private final hn playerList = new hn(this);

	public int A() { return players.size(); }

	public String[] C() {
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; i++) names[i] = players.get(i).bu;
		return names;
	}

	public hn af() { return playerList; }

	public void tick() {
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		PacketDispatcher.deliver(Side.SERVER, players.get(0));
		TickRegistry.tick(Side.SERVER, TickType.SERVER);
		for (jv p : new ArrayList<jv>(players)) TickRegistry.tick(Side.SERVER, TickType.PLAYER, p);
		world.tickEntities();
		FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
	}
}
