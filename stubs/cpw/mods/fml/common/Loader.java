// Stand-in of the host's mod loader (FML): loads mod classes by name as FML does (@Mod id, @Instance, @NetworkMod
// channels, then the @EventHandler methods: pre-initialisation, then initialisation) and knows the loaded ids.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Loader {
	private static final Set<String> loaded = new HashSet<String>();

	public static boolean isModLoaded(String modid) { return loaded.contains(modid); }

	public static void loadMods(File gameDir, String... classNames) throws Exception {
		loaded.clear();
		List<Object> mods = new ArrayList<Object>();
		for (String name : classNames) {
			Class<?> c = Class.forName(name);
			Object mod = c.newInstance();
			for (Field f : c.getDeclaredFields()) {
				if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			}
			NetworkMod net = c.getAnnotation(NetworkMod.class);
			if (net != null) {
				register(net.clientPacketHandlerSpec(), Side.CLIENT);
				register(net.serverPacketHandlerSpec(), Side.SERVER);
			}
			loaded.add(c.getAnnotation(Mod.class).modid());
			mods.add(mod);
		}
		for (Object mod : mods) {
			File config = new File(gameDir, "config/" + mod.getClass().getAnnotation(Mod.class).modid() + ".cfg");
			fire(mod, new FMLPreInitializationEvent(config));
		}
		// Unlike FML, which follows initialisation with a post-initialisation event, this stub
		// stops here, so a mod's post-initialisation handler never runs.
		for (Object mod : mods) fire(mod, new FMLInitializationEvent(Side.CLIENT));
	}

	private static void register(NetworkMod.SidedPacketHandler spec, Side side) throws Exception {
		for (String channel : spec.channels()) {
			NetworkRegistry.instance().registerChannel(spec.packetHandler().newInstance(), channel, side);
		}
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method m : mod.getClass().getMethods()) {
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
		}
	}
}
