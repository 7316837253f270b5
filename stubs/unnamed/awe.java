// Stand-in of the host (Minecraft 1.6): a screen: client f, width g, height h, buttons i, font o.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class awe extends avk {
	public atv f;
	public int g, h;
	protected List<aut> i = new ArrayList<aut>();
	protected avi o;
	private aut pressed;

	/** Set-up by the host when the screen is shown. */
	public void a(atv mc, int w, int h) {
		this.f = mc; this.o = mc.l; this.g = w; this.h = h;
		i.clear();
		A_();
	}

	public void A_() {}

	public void a(int mx, int my, float partial) {
		for (aut b : new ArrayList<aut>(i)) b.a(f, mx, my);
	}

	protected void a(aut button) {}

	protected void a(char c, int key) {
		if (key == 1) f.a((awe) null);
	}

	protected void a(int mx, int my, int mouseButton) {
		if (mouseButton != 0) return;
		for (aut b : new ArrayList<aut>(i)) {
			if (b.c(f, mx, my)) { pressed = b; a(b); return; }
		}
	}

	protected void b(int mx, int my, int which) {
		if (pressed != null && which == 0) { pressed.a(mx, my); pressed = null; }
	}

	/** Called every client tick while shown. */
	public void e() {}
}
