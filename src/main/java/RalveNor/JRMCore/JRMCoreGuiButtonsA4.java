package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA4 extends aut {
	private int type;

	public JRMCoreGuiButtonsA4(int par1, int par2, int par3, int type, int width) {
		super(par1, par2, par3, width, 10, "");
		this.type=type;
	}

	public void a(atv par1Minecraft, int par2, int par3) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			// Column by type: 3 gives 50, 0 gives 30, anything else 10.
			this.b(this.d, this.e, type==3?50:10+(type==0?20:0), 106 + k * 10, this.b, this.c);
			this.b(par1Minecraft, par2, par3);
		}
	}
}
