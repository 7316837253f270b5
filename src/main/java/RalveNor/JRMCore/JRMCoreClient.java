package RalveNor.JRMCore;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.atv;

/**
 * The client's part: the running client, the HUD bars and the version screen, the client tick
 * handler and the key bindings. mc is set first, since the bars and the tick handler read it.
 */
@SideOnly(Side.CLIENT)
public class JRMCoreClient {
	public static atv mc;
	public static JRMCoreGuiBars bars;
	public static JRMCoreGuiScreen JFCGui;

	public static void register() {
		mc = atv.w();
		bars = new JRMCoreGuiBars();
		JFCGui = new JRMCoreGuiScreen(5);
		TickRegistry.registerTickHandler(new JRMCoreCliTicH(), Side.CLIENT);
		KeyBindingRegistry.registerKeyBinding(new JRMCoreKeyHandler());
	}
}
