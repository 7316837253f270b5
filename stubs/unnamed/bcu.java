// Stand-in of the host (Minecraft 1.6): a model part: boxes, a rotation point, angles f g h and children. Drawing
// records each box.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bcu {
	public float c, d, e, f, g, h;
	private final int texU, texV;
	private final List<String> boxes = new ArrayList<String>();
	private final List<bcu> children = new ArrayList<bcu>();

	public bcu(bbj model, int u, int v) { this.texU = u; this.texV = v; }

	public bcu a(float x, float y, float z, int w, int h, int d) {
		boxes.add(x + " " + y + " " + z + " size " + w + " " + h + " " + d + " uv " + texU + " " + texV);
		return this;
	}

	public void a(float x, float y, float z) { c = x; d = y; e = z; }
	public bcu b(int w, int h) { return this; }
	public void a(bcu child) { children.add(child); }

	public void a(float scale) {
		for (String box : boxes) {
			atv.w().frame.add("box " + box + " angles " + f + " " + g + " " + h + " scale " + scale);
		}
		for (bcu child : children) child.a(scale);
	}
}
