// Stand-in of the host's mod loader (FML): the side whose work is running, and the server.
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private Side effectiveSide = Side.CLIENT;
	private MinecraftServer server;

	public static FMLCommonHandler instance() { return INSTANCE; }
	public Side getEffectiveSide() { return effectiveSide; }
	public MinecraftServer getMinecraftServerInstance() { return server; }

	public void setEffectiveSide(Side side) { effectiveSide = side; }
	public void setServer(MinecraftServer server) { this.server = server; }
}
