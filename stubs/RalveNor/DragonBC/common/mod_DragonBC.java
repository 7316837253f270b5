// Stand-in of the DragonBC addon mod: only the fields that this mod reads; it can be loaded as a mod.
package RalveNor.DragonBC.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "RalveNor_DragonBlockC")
public class mod_DragonBC {
	public static int cwfb = 0, chfb = 0, cwfn = 0, chfn = 0;
	public static int scouter1 = 4001, scouter2 = 4002, scouter3 = 4003;
	public static boolean DebugInfo = false;
}
