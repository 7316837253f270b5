/*
 * Declares the mod to the loader with the same thirteen channels on both sides, handled by
 * JRMCorePacHanC on the client and JRMCorePacHanS on the server, and the mod is not needed on the
 * server. preInit runs the version check; init then registers the GUI handler, the server tick,
 * and the client parts when running on the client.
 */
package RalveNor.JRMCore;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.Mod.Instance;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkMod.SidedPacketHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

/**
 * The mod's main class: the loader sets the instance and registers the channels; init registers the
 * GUI handler, the server tick and, on the client, JRMCoreClient's parts.
 */
@Mod(modid = "RalveNor_JRMCore", version = Version.version)
@NetworkMod(clientSideRequired = true, serverSideRequired = false,
	clientPacketHandlerSpec = @SidedPacketHandler(channels = {"jrmctick", "jrmcchar", "jrmccol", "jrmcupg", "jrmcstat", "jrmcstat2", "jrmcstat3", "jrmctri", "jrmcrls", "jrmccost", "jrmcattck", "jrmctech", "jrmcfall"}, packetHandler = JRMCorePacHanC.class),
	serverPacketHandlerSpec = @SidedPacketHandler(channels = {"jrmctick", "jrmcchar", "jrmccol", "jrmcupg", "jrmcstat", "jrmcstat2", "jrmcstat3", "jrmctri", "jrmcrls", "jrmccost", "jrmcattck", "jrmctech", "jrmcfall"}, packetHandler = JRMCorePacHanS.class))
public class mod_JRMCore {

	@Instance("RalveNor_JRMCore")
	public static mod_JRMCore instance;

	@EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The check runs in preInit, so Version.result and newest are set before init builds the
		// client's version screen.
		Version.check(event.getSuggestedConfigurationFile());
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		NetworkRegistry.instance().registerGuiHandler(this, new JRMCoreGuiHandler());
		// The server tick is registered on every side, while JRMCoreClient.register runs only when
		// the event's side is the client.
		TickRegistry.registerTickHandler(new JRMCoreComTickH(), Side.SERVER);
		if (event.getSide() == Side.CLIENT) { JRMCoreClient.register(); }
	}
}
