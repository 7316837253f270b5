package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

/**
 * Vertical slider, 20 wide and 128 high; sliderValue is held in the range 0 to 1.
 */
public class JRMCoreGuiSlider00 extends aut {
	public float sliderValue = 1.0F;
	public float sliderMaxValue = 1.0F;

	public boolean dragging = false;
	public String label;

	public JRMCoreGuiSlider00(int par1, int par2, int par3, String par6Str, float startingValue, float maxValue) {
		super(par1, par2, par3, 20, 128, par6Str);
		this.label = par6Str;
		this.sliderValue = startingValue;
		this.sliderMaxValue = maxValue;
	}

	/**
	 * Always 0, so the slider uses a single texture state.
	 */
	@Override
	protected int a(boolean par1) {
		return 0;
	}

	public void a(atv par1Minecraft, int par2, int par3) {
		if (this.i) {
			avi fontrenderer = par1Minecraft.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.j = par2 >= this.d && par3 >= this.e && par2 < this.d + this.b && par3 < this.e + this.c;
			int k = this.a(this.j);

			// k is always 0 through the override above, so u is always 236.
			this.b(this.d, this.e, 236-k*20, 0, this.b, this.c);
			this.b(par1Minecraft, par2, par3);
			int l = 14737632;

			if (!this.h) {
				l = -6250336;
			}
			else if (this.j) {
				l = 16777120;
			}

			this.a(fontrenderer, this.f, this.d + this.b / 2, this.e + (this.c - 8) / 2, l);
			


		}
	}

	/**
	 * Fired when the mouse button is dragged. Equivalent of
	 * MouseListener.mouseDragged(MouseEvent e).
	 */
	@Override
	protected void b(atv par1Minecraft, int par2, int par3) {
		if (this.i) {
			if (this.dragging) {
				// While dragging, mouse y maps to 0–1 with a 4-pixel margin at each end, then is
				// clamped; e.g. height 128 and y = top + 64 gives 60/120 = 0.5.
				this.sliderValue = (float)(par3 - (this.e + 4)) / (float)(this.c - 8);

				if (this.sliderValue < 0.0F) {
					this.sliderValue = 0.0F;
				}

				if (this.sliderValue > 1.0F) {
					this.sliderValue = 1.0F;
				}
			}

			bjo texture = new bjo("jinryuumodscore:button1.png");
			par1Minecraft.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// The knob is two 2-pixel slices at sliderValue times (height - 4); e.g. 0.5 on 128
			// puts it 62 pixels down.
			this.b(this.d, this.e + (int)(this.sliderValue * (float)(this.c - 4)), 216, 0, 20, 2);
			this.b(this.d, this.e + (int)(this.sliderValue * (float)(this.c - 4)) + 2, 216, 126, 20, 2);
		}
	}

	/**
	 * Returns true if this button is clicked by the mouse.
	 */
	@Override
	public boolean c(atv par1Minecraft, int par2, int par3) {
		// A click sets the value with the same mapping as a drag and starts dragging; release ends
		// it.
		if (super.c(par1Minecraft, par2, par3)) {
			this.sliderValue = (float)(par3 - (this.e + 4)) / (float)(this.c - 8);

			if (this.sliderValue < 0.0F) {
				this.sliderValue = 0.0F;
			}

			if (this.sliderValue > 1.0F) {
				this.sliderValue = 1.0F;
			}
			this.dragging = true;
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Fired when the mouse button is released. Equivalent of
	 * MouseListener.mouseReleased(MouseEvent e).
	 */
	public void a(int par1, int par2) {
		this.dragging = false;
	}
}
