// Stand-in of the host (Minecraft 1.6): an armour item; d() names the piece by its item id.
package unnamed;

public class wh extends yc {
	public wh(int id) { super(id); }
	public int d() { return cv; }
}
