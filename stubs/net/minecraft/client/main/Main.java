// Stand-in of the host (Minecraft 1.6 with FML): boots one integrated game (server and client in one JVM, one player)
// with the mod and, when asked, the two addon stand-ins, and drives it: ticks, keys, mouse, typing, and prints.
// Run with typed commands on standard input; "help" lists them.
package net.minecraft.client.main;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import unnamed.abw;
import unnamed.atv;
import unnamed.aut;
import unnamed.by;
import unnamed.jv;
import unnamed.nn;
import unnamed.of;
import unnamed.uf;

/**
 * Unlike the game's own entry point, which reads launch options and opens a window, main here
 * boots one integrated game through start and then runs typed commands from standard input, one
 * per line, each mapped to a method that ticks, presses keys, clicks, types, prints screens or
 * calls the mod. start first clears the shared tick, key, network and packet registries, then
 * builds the server player and its client copy with the same entity id. A failing command prints
 * its error and the loop goes on; quit or the end of input stops it.
 */
public class Main {
	public final MinecraftServer server;
	public final atv client;
	private aut pressed;

	private Main(MinecraftServer server, atv client) { this.server = server; this.client = client; }

	public static Main start(File gameDir, boolean addons) throws Exception {
		TickRegistry.reset();
		KeyBindingRegistry.reset();
		NetworkRegistry.reset();
		PacketDispatcher.reset();
		MinecraftServer server = new MinecraftServer();
		FMLCommonHandler.instance().setServer(server);
		FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		jv serverPlayer = new jv(server.world, "Player");
		serverPlayer.b(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
		server.world.d(serverPlayer);
		server.players.add(serverPlayer);
		atv client = new atv(server);
		client.f = new abw(true);
		client.h = new uf(client.f, "Player");
		client.h.k = serverPlayer.k;
		client.f.d(client.h);
		if (addons) Loader.loadMods(gameDir, "RalveNor.DragonBC.common.mod_DragonBC", "RalveNor.NarutoC.common.NCTech", "RalveNor.JRMCore.mod_JRMCore");
		else Loader.loadMods(gameDir, "RalveNor.JRMCore.mod_JRMCore");
		return new Main(server, client);
	}

	public void ticks(int n) {
		// Unlike the game, whose integrated server runs on its own thread, each step here ticks
		// the server and then the client in turn on this one thread, so packets sent in a step
		// arrive on the other side's next tick.
		for (int i = 0; i < n; i++) { server.tick(); client.runTick(); }
	}

	public boolean press(String description) { return KeyBindingRegistry.press(description, true); }
	public boolean unpress(String description) { return KeyBindingRegistry.press(description, false); }

	/** Clicks the shown screen's button with this id, at a height inside it (-1: its middle). */
	public boolean click(int id, int yInside) {
		aut b = client.button(id);
		if (b == null) return false;
		pressed = b;
		client.click(b.d + b.b / 2, b.e + (yInside < 0 ? b.c / 2 : yInside));
		return true;
	}

	/** Moves the mouse to a height inside the pressed button; the next drawing drags it. */
	public void drag(int yInside) {
		if (pressed != null) client.mouseY = pressed.e + yInside;
		client.drawScreen();
	}

	public void release() { client.release(); pressed = null; }
	public void type(String text) { for (char c : text.toCharArray()) client.typed(c, 0); }
	public void key(int keyCode) { client.typed('\0', keyCode); }
	public void close() { client.a(null); }
	public List<String> screen() { return client.drawScreen(); }
	public List<String> hud() { return client.hud; }
	public jv serverPlayer() { return server.players.get(0); }
	public by saved() { return serverPlayer().getEntityData().l("PlayerPersisted"); }

	/** Runs work as the server side does. */
	public void onServer(Runnable work) {
		FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try { work.run(); } finally { FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT); }
	}

	/** Spawns a plain living entity this many blocks in front of the server player. */
	public of spawn(double distance) {
		jv p = serverPlayer();
		of mob = new of(server.world);
		double yaw = p.A / 180.0D * Math.PI;
		mob.b(p.u - Math.sin(yaw) * distance, p.v, p.w + Math.cos(yaw) * distance, 0.0F, 0.0F);
		server.world.d(mob);
		return mob;
	}

	/** Calls a static method of the mod (as an addon would) with int, byte, short or String arguments; "player" is the server player. */
	public Object call(String classAndMethod, String... args) throws Exception {
		int dot = classAndMethod.lastIndexOf('.');
		Class<?> c = Class.forName(classAndMethod.substring(0, dot));
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(classAndMethod.substring(dot + 1)) || m.getParameterTypes().length != args.length) continue;
			Object[] values = new Object[args.length];
			try {
				for (int i = 0; i < args.length; i++) {
					Class<?> t = m.getParameterTypes()[i];
					values[i] = t == int.class ? (Object) Integer.valueOf(args[i]) : t == byte.class ? (Object) Byte.valueOf(args[i])
						: t == short.class ? (Object) Short.valueOf(args[i]) : t == String.class ? args[i]
						: t.isInstance(serverPlayer()) && args[i].equals("player") ? serverPlayer() : null;
					if (values[i] == null) throw new NumberFormatException();
				}
			} catch (NumberFormatException e) { continue; }
			return m.invoke(null, values);
		}
		throw new NoSuchMethodException(classAndMethod);
	}

	public static void main(String[] args) throws Exception {
		boolean addons = false;
		File dir = new File("run");
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--addons")) addons = true;
			if (args[i].equals("--dir")) dir = new File(args[++i]);
		}
		Main game = start(dir, addons);
		System.out.println("Game started" + (addons ? " with the addon stand-ins" : "") + ". Type help for the commands.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			String[] w = line.trim().split(" +");
			String rest = line.trim().indexOf(' ') < 0 ? "" : line.trim().substring(line.trim().indexOf(' ') + 1);
			try {
				if (w[0].equals("quit")) break;
				else if (w[0].equals("tick")) game.ticks(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				else if (w[0].equals("press")) System.out.println(game.press(rest) ? "pressed " + rest : "no key binding " + rest);
				else if (w[0].equals("unpress")) System.out.println(game.unpress(rest) ? "let go " + rest : "no key binding " + rest);
				else if (w[0].equals("click")) System.out.println(game.click(Integer.parseInt(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : -1) ? "clicked " + w[1] : "no button " + w[1]);
				else if (w[0].equals("drag")) game.drag(Integer.parseInt(w[1]));
				else if (w[0].equals("release")) game.release();
				else if (w[0].equals("type")) game.type(rest);
				else if (w[0].equals("key")) game.key(Integer.parseInt(w[1]));
				else if (w[0].equals("close")) game.close();
				else if (w[0].equals("screen")) print(game.screen());
				else if (w[0].equals("hud")) print(game.hud());
				else if (w[0].equals("data")) System.out.println(game.saved());
				else if (w[0].equals("set")) game.saved().a(w[1], Integer.parseInt(w[2]));
				else if (w[0].equals("call")) System.out.println("returned " + game.call(w[1], java.util.Arrays.copyOfRange(w, 2, w.length)));
				else if (w[0].equals("spawn")) System.out.println("spawned entity " + game.spawn(Double.parseDouble(w[1])).k);
				else if (w[0].equals("entities")) {
					for (nn e : game.server.world.e) if (e instanceof of) System.out.println(e.getClass().getSimpleName() + " " + e.k + " health " + ((of) e).aN() + (e.M ? " dead" : ""));
				}
				else if (w[0].length() > 0) System.out.println("commands: tick [n] | press <key description> | unpress <key description> | click <button id> [height inside]"
					+ " | drag <height inside> | release | type <text> | key <code> | close | screen | hud | data | set <key> <int>"
					+ " | call <Class.method> [args] | spawn <blocks ahead> | entities | quit");
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
	}

	private static void print(List<String> lines) { for (String s : lines) System.out.println(s); }
}
