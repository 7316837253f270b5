/*
 * A 10 by 10 unlabelled button whose texture column comes from tests on the icon string and whose
 * row is 5 + a(j)*10.
 */
package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA2 extends aut {
	private String icon;

	public JRMCoreGuiButtonsA2(int id, int x, int y, String icon) {
		super(id, x, y, 10, 10, "");
		this.icon=icon;

	}

	public void a(atv mc, int mouseX, int mouseY) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);
			// Order matters: "<<" and "|<" are tested before "<", which both contain. "h" outranks
			// all of these, giving 50 with "^" and 60 without.
			int w = icon.contains("<<")?70:icon.contains(">>")?80:icon.contains("|<")?90:icon.contains(">|")?100:icon.contains("<")?30:40;
			this.b(this.d, this.e, icon.contains("h") ? icon.contains("^")?50:60 : w, 5+ k * 10, this.b, this.c);
			this.b(mc, mouseX, mouseY);
		}
	}
}
