// Stand-in of the host (Minecraft 1.6): the font, 6 pixels a character; drawn text is recorded.
package unnamed;

public class avi {
	public int a(String s) { return s.length() * 6; }

	public int b(String s, int x, int y, int color) {
		atv.w().frame.add("text \"" + s + "\" " + x + " " + y + " #" + Integer.toHexString(color & 0xFFFFFF));
		return x + a(s);
	}
}
