// Stand-in of the host (Minecraft 1.6): the client. It shows screens, passes them the mouse and keys, runs the
// client's tick and render frame, and records what is drawn (texts, textured rectangles, model boxes) in frame.
package unnamed;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class atv {
	private static atv instance;
	private final MinecraftServer server;
	public aul u = new aul();
	public int d = 854, e = 480;
	public avi l = new avi();
	public awe n;
	public uf h;
	public abw f;
	public boolean A = true;
	public bfe p = new bfe();
	public bim N = new bim();
	public final List<String> frame = new ArrayList<String>();
	public List<String> hud = new ArrayList<String>();
	public int mouseX, mouseY;

	public atv(MinecraftServer server) { this.server = server; instance = this; }

	public static atv w() { return instance; }
	/** The HUD is shown. */
	public static boolean r() { return true; }
	/** Single player: the integrated server runs. */
	public boolean A() { return server != null; }
	public MinecraftServer C() { return server; }
	public bim J() { return N; }

	public void a(awe screen) {
		n = screen;
		A = screen == null;
		if (screen != null) {
			awf res = new awf(u, d, e);
			screen.a(this, res.a(), res.b());
		}
	}

	/** One client tick, then one render frame. */
	public void runTick() {
		FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		PacketDispatcher.deliver(Side.CLIENT, h);
		if (n != null) n.e();
		TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
		TickRegistry.tick(Side.CLIENT, TickType.PLAYER, h);
		frame.clear();
		TickRegistry.tick(Side.CLIENT, TickType.RENDER, 1.0F);
		if (n == null) hud = new ArrayList<String>(frame);
		else n.a(mouseX, mouseY, 1.0F);
	}

	/** The shown screen's button with this id, or null. */
	public aut button(int id) {
		if (n != null) for (aut b : n.i) { if (b.g == id) return b; }
		return null;
	}

	public void click(int x, int y) { mouseX = x; mouseY = y; if (n != null) n.a(x, y, 0); }
	public void release() { if (n != null) n.b(mouseX, mouseY, 0); }
	public void typed(char c, int key) { if (n != null) n.a(c, key); }

	/** Draws the shown screen at the mouse and lists its texts and buttons. */
	public List<String> drawScreen() {
		List<String> out = new ArrayList<String>();
		if (n == null) return out;
		frame.clear();
		n.a(mouseX, mouseY, 1.0F);
		out.add("screen " + n.getClass().getSimpleName());
		for (String s : frame) { if (s.startsWith("text")) out.add(s); }
		for (aut b : n.i) {
			out.add("button " + b.g + " \"" + b.f + "\" " + b.d + " " + b.e + " " + b.b + "x" + b.c + (b.h ? "" : " disabled") + (b.i ? "" : " hidden"));
		}
		return out;
	}
}
