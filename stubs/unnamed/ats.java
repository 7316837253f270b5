// Stand-in of the host (Minecraft 1.6): a key binding: description c, key code d, pressed e.
package unnamed;

public class ats {
	public String c;
	public int d;
	public boolean e;
	public ats(String description, int key) { this.c = description; this.d = key; }
}
