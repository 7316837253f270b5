// Stand-in of the host (Minecraft 1.6 with FML): ModLoader's query of loaded mods.
package unnamed;

import cpw.mods.fml.common.Loader;

public class ModLoader {
	public static boolean isModLoaded(String modid) { return Loader.isModLoaded(modid); }
}
