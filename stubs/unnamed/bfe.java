// Stand-in of the host (Minecraft 1.6): the renderer; c() sets up HUD drawing, which needs nothing here.
package unnamed;

public class bfe {
	public void c() {}
}
