// Stand-in of the host (Minecraft 1.6): the scaled screen size (GUI scale: as large as keeps 320x240).
package unnamed;

public class awf {
	private final int width, height;

	public awf(aul settings, int w, int h) {
		int scale = 1;
		while (w / (scale + 1) >= 320 && h / (scale + 1) >= 240) scale++;
		width = w / scale;
		height = h / scale;
	}

	public int a() { return width; }
	public int b() { return height; }
}
