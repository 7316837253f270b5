// Stand-in of the host (Minecraft 1.6): a button: width b, height c, x d, y e, text f, id g, enabled h, visible i, hovered j.
package unnamed;

public class aut extends avk {
	public int b, c, d, e, g;
	public String f;
	public boolean h = true, i = true;
	protected boolean j;

	public aut(int id, int x, int y, int w, int h, String text) {
		this.g = id; this.d = x; this.e = y; this.b = w; this.c = h; this.f = text;
	}

	public void a(atv mc, int mx, int my) {
		if (i) {
			mc.J().a(new bjo("textures/gui/widgets.png"));
			j = mx >= d && my >= e && mx < d + b && my < e + c;
			b(d, e, 0, 46 + a(j) * 20, b, c);
			b(mc, mx, my);
			a(mc.l, f, d + b / 2, e + (c - 8) / 2, h ? 14737632 : -6250336);
		}
	}

	/** Texture row: 0 disabled, 1 normal, 2 under the mouse. */
	protected int a(boolean hovered) { return !h ? 0 : (hovered ? 2 : 1); }

	/** Called while drawn, so a pressed button follows the mouse. */
	protected void b(atv mc, int mx, int my) {}

	/** The mouse button was let go. */
	public void a(int mx, int my) {}

	public boolean c(atv mc, int mx, int my) {
		return h && i && mx >= d && my >= e && mx < d + b && my < e + c;
	}
}
