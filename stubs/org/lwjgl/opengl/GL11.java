// Stand-in of the renderer (LWJGL 2's OpenGL needs a window): it keeps the current colour, which drawing records.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_BLEND = 3042;
	private static float r = 1, g = 1, b = 1, a = 1;

	public static void glColor4f(float red, float green, float blue, float alpha) { r = red; g = green; b = blue; a = alpha; }
	public static void glColor3f(float red, float green, float blue) { glColor4f(red, green, blue, 1.0F); }
	public static void glEnable(int cap) {}
	public static void glDisable(int cap) {}
	public static void glBlendFunc(int sfactor, int dfactor) {}

	/** The current colour as "r,g,b,a". */
	public static String colour() { return r + "," + g + "," + b + "," + a; }
}
