// Stand-in of the host (Minecraft 1.6): the server's player list.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class hn {
	private final MinecraftServer server;
	public hn(MinecraftServer server) { this.server = server; }

	/** The player with this name, or null. */
	public jv f(String name) {
		for (jv p : server.players) { if (p.bu.equals(name)) return p; }
		return null;
	}
}
