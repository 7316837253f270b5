/*
 * A button that tints its texture with bgCol, split into red, green and blue fractions. It sets j
 * when the mouse lies inside the rectangle from (d, e) of size b by c, passes row a(j) to b, calls
 * b(mc, ...), and writes label f in a colour chosen from h and j.
 */
package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

public class JRMCoreGuiButtonC extends aut {
	private int bgCol;

	public int getBgCol() {
		return bgCol;
	}

	/**
	 * This constructor leaves bgCol at 0, so the tint is 0, 0, 0.
	 */
	public JRMCoreGuiButtonC(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);

	}

	public JRMCoreGuiButtonC(int id, int x, int y, int width, int height, String text, int c) {
		super(id, x, y, width, height, text);
		this.bgCol = c;
	}

	public void a(atv mc, int mouseX, int mouseY) {
		if (this.i) {
			avi fontrenderer = mc.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);

			float red = (this.bgCol >> 16 & 0xff) / 255f;
			float green = (this.bgCol >> 8 & 0xff) / 255f;
			float blue = (this.bgCol & 0xff) / 255f;
			GL11.glColor3f(red, green, blue);

			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);
			this.b(this.d, this.e, 0, k, this.b, this.c);
			this.b(mc, mouseX, mouseY);
			int color = 14737632;

			if (!this.h) {
				color = -6250336;
			}
			else if (this.j) {
				color = 16777120;
			}

			this.a(fontrenderer, this.f, this.d + this.b / 2, this.e + (this.c - 8) / 2, color);
		}
	}

}
