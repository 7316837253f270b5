// Stand-in of the host (Minecraft 1.6): a damage source.
package unnamed;

public class nb {
	public static nb j = new nb("outOfWorld");
	public nb(String type) {}

	/** Damage dealt by a player. */
	public static nb a(uf player) { return new nb("player"); }
}
