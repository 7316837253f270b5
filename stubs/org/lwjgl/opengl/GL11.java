// Stand-in of the renderer (LWJGL 2's OpenGL needs a window): it keeps the current colour and the enabled flags.
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public class GL11 {
	private static float r = 1, g = 1, b = 1, a = 1;
	private static final Set<Integer> enabled = new HashSet<Integer>();

	public static void glColor4f(float red, float green, float blue, float alpha) { r = red; g = green; b = blue; a = alpha; }
	public static void glColor3f(float red, float green, float blue) { glColor4f(red, green, blue, 1.0F); }
	public static void glEnable(int cap) { enabled.add(cap); }
	public static void glDisable(int cap) { enabled.remove(cap); }
	public static void glBlendFunc(int sfactor, int dfactor) {}

	/** The current colour as "r,g,b,a". */
	public static String colour() { return r + "," + g + "," + b + "," + a; }
}
