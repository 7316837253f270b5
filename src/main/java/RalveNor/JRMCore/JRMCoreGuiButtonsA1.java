package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA1 extends aut {
	private String icon;

	public JRMCoreGuiButtonsA1(int id, int x, int y, String icon) {
		// Fixed 15x15 with empty text. The icon only picks the texture column, 0 if it contains
		// "<", else 15; no label is drawn.
		super(id, x, y, 15, 15, "");
		this.icon=icon;

	}

	public void a(atv mc, int mouseX, int mouseY) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);
			this.b(this.d, this.e, icon.contains("<")?0:15, k * 15, this.b, this.c);
			this.b(mc, mouseX, mouseY);
		}
	}
}
