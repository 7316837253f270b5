package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

/**
 * The background texture is tinted by bgCol; the six-argument constructor leaves bgCol at 0, which
 * tints it black.
 */
public class JRMCoreGuiButtonC extends aut {
	private int bgCol;

	public int getBgCol() {
		return bgCol;
	}

	public JRMCoreGuiButtonC(int par1, int par2, int par3, int par4, int par5, String par6Str) {
		super(par1, par2, par3, par4, par5, par6Str);

	}

	public JRMCoreGuiButtonC(int par1, int par2, int par3, int par4, int par5, String par6Str, int c) {
		super(par1, par2, par3, par4, par5, par6Str);
		this.bgCol = c;
	}

	public void a(atv par1Minecraft, int par2, int par3) {
		if (this.i) {
			avi fontrenderer = par1Minecraft.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);

			float red = (this.bgCol >> 16 & 0xff) / 255f;
			float green = (this.bgCol >> 8 & 0xff) / 255f;
			float blue = (this.bgCol & 0xff) / 255f;
			GL11.glColor3f(red, green, blue);

			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			// The v offset rises by 1 per unit of k, unlike the 20-pixel steps of the other
			// buttons.
			this.b(this.d, this.e, 0, k, this.b, this.c);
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
