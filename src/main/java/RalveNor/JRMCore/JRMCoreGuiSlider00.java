/*
 * A vertical slider, 20 wide and 128 high, holding sliderValue in 0..1. A click accepted by
 * super.c sets the value from mouse y and starts dragging. Because the render method calls b, each
 * render while dragging recomputes the value, and a(int, int) ends the drag. The thumb follows the
 * value down the track.
 */
package RalveNor.JRMCore;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.aut;
import unnamed.avi;
import unnamed.bjo;

public class JRMCoreGuiSlider00 extends aut {
	public float sliderValue = 1.0F;
	public float sliderMaxValue = 1.0F;

	public boolean dragging = false;
	public String label;

	public JRMCoreGuiSlider00(int id, int x, int y, String text, float startingValue, float maxValue) {
		super(id, x, y, 20, 128, text);
		this.label = text;
		this.sliderValue = startingValue;
		this.sliderMaxValue = maxValue;
	}

	/**
	 * Always 0, so the slider uses a single texture state.
	 */
	@Override
	protected int a(boolean hovered) {
		return 0;
	}

	public void a(atv mc, int mouseX, int mouseY) {
		if (this.i) {
			avi fontrenderer = mc.l;
			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.j = mouseX >= this.d && mouseY >= this.e && mouseX < this.d + this.b && mouseY < this.e + this.c;
			int k = this.a(this.j);

			// Since a(boolean) returns 0 here, the column is always 236.
			this.b(this.d, this.e, 236-k*20, 0, this.b, this.c);
			this.b(mc, mouseX, mouseY);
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
	protected void b(atv mc, int mouseX, int mouseY) {
		if (this.i) {
			if (this.dragging) {
				// The value is the mouse's offset below e+4 over c-8, clamped: with c 128, a mouse
				// at e+64 gives 60/120 = 0.5.
				this.sliderValue = (float)(mouseY - (this.e + 4)) / (float)(this.c - 8);

				if (this.sliderValue < 0.0F) {
					this.sliderValue = 0.0F;
				}

				if (this.sliderValue > 1.0F) {
					this.sliderValue = 1.0F;
				}
			}

			bjo texture = new bjo("jinryuumodscore:button1.png");
			mc.J().a(texture);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			// Two 2-high pieces sit at offset value*(c-4), from texture rows 0 and 126; at value 1
			// they cover e+124 to e+128, the last four rows.
			this.b(this.d, this.e + (int)(this.sliderValue * (float)(this.c - 4)), 216, 0, 20, 2);
			this.b(this.d, this.e + (int)(this.sliderValue * (float)(this.c - 4)) + 2, 216, 126, 20, 2);
		}
	}

	/**
	 * Returns true if this button is clicked by the mouse.
	 */
	@Override
	public boolean c(atv mc, int mouseX, int mouseY) {
		if (super.c(mc, mouseX, mouseY)) {
			this.sliderValue = (float)(mouseY - (this.e + 4)) / (float)(this.c - 8);

			if (this.sliderValue < 0.0F) {
				this.sliderValue = 0.0F;
			}

			if (this.sliderValue > 1.0F) {
				this.sliderValue = 1.0F;
			}
			// This flag lets b keep tracking the mouse until a(int, int) clears it.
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
	public void a(int mouseX, int mouseY) {
		this.dragging = false;
	}
}
