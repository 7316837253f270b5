// Stand-in of the keyboard device (LWJGL 2's natives load on x86 only): the key codes, with LWJGL 2's values.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_RETURN = 28, KEY_LCONTROL = 29;
	public static final int KEY_G = 34, KEY_H = 35, KEY_L = 38, KEY_X = 45, KEY_C = 46, KEY_V = 47;
	public static final int KEY_R = 19, KEY_F = 33;
}
