// Stand-in of the host (Minecraft 1.6): a model that a renderer draws.
package unnamed;

public abstract class bbo {
	public void a(nn entity, float f, float f1, float f2, float f3, float f4, float f5) {}
}
