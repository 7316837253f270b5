// Stand-in of the host (Minecraft 1.6): the drawing helpers; a textured rectangle is recorded with its texture and GL colour.
package unnamed;

import org.lwjgl.opengl.GL11;

public class avk {
	protected float n;

	public void b(int x, int y, int u, int v, int w, int h) {
		atv.w().frame.add("rect " + atv.w().N.bound + " " + x + " " + y + " uv " + u + " " + v + " size " + w + " " + h + " colour " + GL11.colour());
	}

	public void a(avi font, String s, int x, int y, int color) { font.b(s, x - font.a(s) / 2, y, color); }
	public void b(avi font, String s, int x, int y, int color) { font.b(s, x, y, color); }
}
