// Stand-in of the host (Minecraft 1.6): a player's inventory; slots 0 to 8 are the hotbar.
package unnamed;

public class ud {
	public ye[] a = new ye[36];
	public ye a(int slot) { return a[slot]; }
}
