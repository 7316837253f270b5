// Stand-in of the host (Minecraft 1.6): an item with its id.
package unnamed;

public class yc {
	public final int cv;
	public yc(int id) { this.cv = id; }
}
