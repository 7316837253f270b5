// Stand-in of the NarutoC addon mod: only the flag that this mod reads; it can be loaded as a mod.
package RalveNor.NarutoC.common;

import cpw.mods.fml.common.Mod;

@Mod(modid = "RalveNor_NarutoC")
public class NCTech {
	public static boolean clanAbilityon = false;
}
