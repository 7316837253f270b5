// Stand-in of the host (Minecraft 1.6): an item stack.
package unnamed;

public class ye {
	private final yc item;
	public ye(yc item) { this.item = item; }
	public yc b() { return item; }
}
