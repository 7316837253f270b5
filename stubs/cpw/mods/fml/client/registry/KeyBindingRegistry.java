// Stand-in of the host's mod loader (FML): key handlers; the host presses and lets go of their bindings.
package cpw.mods.fml.client.registry;

import cpw.mods.fml.common.TickType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.ats;

public class KeyBindingRegistry {
	private static final List<KeyHandler> handlers = new ArrayList<KeyHandler>();

	public static void registerKeyBinding(KeyHandler handler) { handlers.add(handler); }
	public static void reset() { handlers.clear(); }

	/** Presses or lets go of the binding with this description; false when none has it. */
	public static boolean press(String description, boolean down) {
		for (KeyHandler h : handlers) {
			for (ats kb : h.keyBindings) {
				if (kb.c.equals(description)) {
					kb.e = down;
					if (down) h.keyDown(h.ticks(), kb, true, false);
					else h.keyUp(h.ticks(), kb, true);
					return true;
				}
			}
		}
		return false;
	}

	public abstract static class KeyHandler {
		protected ats[] keyBindings;
		protected boolean[] repeatings;

		public KeyHandler(ats[] keyBindings, boolean[] repeatings) {
			this.keyBindings = keyBindings;
			this.repeatings = repeatings;
		}

		public abstract String getLabel();
		public abstract void keyDown(EnumSet<TickType> types, ats kb, boolean tickEnd, boolean isRepeat);
		public abstract void keyUp(EnumSet<TickType> types, ats kb, boolean tickEnd);
		public abstract EnumSet<TickType> ticks();
	}
}
