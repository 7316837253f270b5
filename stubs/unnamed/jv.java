// Stand-in of the host (Minecraft 1.6): the server's player.
package unnamed;

public class jv extends uf {
	public jv(abw world, String name) { super(world, name); }
}
