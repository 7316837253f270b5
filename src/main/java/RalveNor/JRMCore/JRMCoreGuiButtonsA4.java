/*
 * An unlabelled button of caller-given width and height 10 whose texture row is 106 + a(j)*10.
 * Unlike JRMCoreGuiButtonsA3, its constructor takes type before width, so swapped arguments still
 * compile.
 */
package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA4 extends aut {
	private int type;

	public JRMCoreGuiButtonsA4(int id, int x, int y, int type, int width) {
		super(id, x, y, width, 10, "");
		this.type=type;
	}

	public void a(atv mc, int mouseX, int mouseY) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);
			// Column by type: 3 gives 50, 0 gives 30, anything else 10.
			this.b(this.d, this.e, type==3?50:10+(type==0?20:0), 106 + k * 10, this.b, this.c);
			this.b(mc, mouseX, mouseY);
		}
	}
}
