package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.bjo;

public class JRMCoreGuiButtonsA2 extends aut {
	private String string;

	public JRMCoreGuiButtonsA2(int par1, int par2, int par3, String par6Str) {
		super(par1, par2, par3, 10, 10, "");
		this.string=par6Str;

	}

	public void a(atv par1Minecraft, int par2, int par3) {

		if (this.i) {
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);
			// "<<", ">>", "|<" and ">|" are tested before "<" so they are not taken as the single
			// arrow; anything else uses 40.
			int w = string.contains("<<")?70:string.contains(">>")?80:string.contains("|<")?90:string.contains(">|")?100:string.contains("<")?30:40;
			// Strings containing "h" override the arrow column: 50 if they also contain "^", else
			// 60.
			this.b(this.d, this.e, string.contains("h") ? string.contains("^")?50:60 : w, 5+ k * 10, this.b, this.c);
			this.b(par1Minecraft, par2, par3);
		}
	}
}
