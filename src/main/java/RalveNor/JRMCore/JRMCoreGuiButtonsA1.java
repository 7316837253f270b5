package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA1 extends aut {
	private String string;

	public JRMCoreGuiButtonsA1(int par1, int par2, int par3, String par6Str) {
		// Fixed 15x15 with empty text. The string only picks the texture column, 0 if it contains
		// "<", else 15; no label is drawn.
		super(par1, par2, par3, 15, 15, "");
		this.string=par6Str;

	}

	public void a(atv par1Minecraft, int par2, int par3) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			this.b(this.d, this.e, string.contains("<")?0:15, k * 15, this.b, this.c);
			this.b(par1Minecraft, par2, par3);
		}
	}
}
