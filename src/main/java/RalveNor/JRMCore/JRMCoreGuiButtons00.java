/*
 * An untinted button with the same hover test and label colours as the tinted one; only its
 * texture is taken in two halves.
 */
package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

public class JRMCoreGuiButtons00 extends aut {

	public JRMCoreGuiButtons00(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);

	}

	public void a(atv mc, int mouseX, int mouseY) {

		if (this.i) {
			avi fontrenderer = mc.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);
			// Width 100 takes u 0 to 50 for the left half and u 150 to 200 for the right, both at
			// row 46 + a(j)*20.
			this.b(this.d, this.e, 0, 46 + k * 20, this.b / 2, this.c);
			this.b(this.d + this.b / 2, this.e, 200 - this.b / 2, 46 + k * 20, this.b / 2, this.c);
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
