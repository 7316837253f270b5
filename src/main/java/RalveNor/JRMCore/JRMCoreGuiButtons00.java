package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

public class JRMCoreGuiButtons00 extends aut {

	public JRMCoreGuiButtons00(int par1, int par2, int par3, int par4, int par5, String par6Str) {
		super(par1, par2, par3, par4, par5, par6Str);

	}

	public void a(atv par1Minecraft, int par2, int par3) {

		if (this.i) {
			avi fontrenderer = par1Minecraft.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			// Drawn as two halves, the right half from u 200 - width/2, so any width up to 200
			// ends on the texture's right edge. State rows start at 46, 20 apart.
			this.b(this.d, this.e, 0, 46 + k * 20, this.b / 2, this.c);
			this.b(this.d + this.b / 2, this.e, 200 - this.b / 2, 46 + k * 20, this.b / 2, this.c);
			this.b(par1Minecraft, par2, par3);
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
