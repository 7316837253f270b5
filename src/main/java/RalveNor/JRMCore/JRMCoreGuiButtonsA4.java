package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA4 extends aut {
	/**
	 * Shadows the superclass field b, so this.b in this class reads bs; the width passed to super
	 * is super.b.
	 */
	private int b;

	public JRMCoreGuiButtonsA4(int par1, int par2, int par3, int bs, int width) {
		super(par1, par2, par3, width, 10, "");
		this.b=bs;
	}

	public void a(atv par1Minecraft, int par2, int par3) {

		if (this.i) {
			bjo txx = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(txx);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + super.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			// Column by bs: 3 gives 50, 0 gives 30, anything else 10.
			this.b(this.d, this.e, b==3?50:10+(b==0?20:0), 106 + k * 10, super.b, this.c);
			this.b(par1Minecraft, par2, par3);
		}
	}
}
