// Stand-in of the host (Minecraft 1.6): a model made of boxes; t and u are its texture size.
package unnamed;

public class bbj extends bbo {
	public int t = 64, u = 32;
}
