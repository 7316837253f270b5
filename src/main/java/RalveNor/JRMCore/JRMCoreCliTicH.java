/*
 * Client-side Forge Mod Loader tick handler. tickEnd splits RENDER and CLIENT ticks by whether
 * mc.n is set, then either draws HUD bars or updates game state. In game, it sends jrmctick
 * packets and calls JRMCoreH.jrmct(3), turns the shared JRMCoreH arrays into derived stats, and
 * counts down technique cooldowns. It also finds this player's record in JRMCoreH.plyrsArnd to
 * fill race, power type and the other character fields. The sendRequests and stand flags carry
 * over between ticks, so requests and animation calls fire only on a reset or a change. When
 * mc.A() is true it also drives the inherited static serverTick cycle.
 */
package RalveNor.JRMCore;

import RalveNor.NarutoC.common.NCTech;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.EnumSet;

import unnamed.ModLoader;
import unnamed.atv;
import unnamed.awe;
import unnamed.blt;
import unnamed.ea;
import unnamed.uf;
import unnamed.yc;

public class JRMCoreCliTicH extends JRMCoreComTickH
{
	public atv mc = JRMCoreClient.mc;
	public int testing = 0;
	
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		// equals on the EnumSet matches only when the tick set is exactly this one type.
		if(type.equals(EnumSet.of(TickType.RENDER)))
		{
			awe guiscreen = mc.n;
			
			if((guiscreen) != null)
			{
				this.onRenderTickInGUI(guiscreen);
			}
			else
			{
				this.onRenderTick();
			}
		}
		else if(type.equals(EnumSet.of(TickType.CLIENT)))
		{
			// Calls the same synchronized static serverTick that the server thread uses, so this
			// advances the shared 0-to-100 cycle as well.
			if(mc.A())
			{
				serverTick(mc.C());
			}
			
			awe guiscreen = mc.n;
			
			if((guiscreen) != null)
			{
				this.onTickInGUI(guiscreen);
			}
			else
			{
				this.onTickInGame();
			}
		}
	}

	public void onRenderTickInGUI(awe guiscreen)
	{
		if(mc.h != null) { 
		}
		
		if(mc.h != null) {
			if(testing == 1) {
			}
		}
	}

	@Override
	public EnumSet<TickType> ticks() { return EnumSet.of(TickType.CLIENT, TickType.RENDER, TickType.PLAYER); }

	@Override
	public String getLabel() { return null; }
	
	public static boolean onHotbar(yc item, uf player)
	{
		// Checks slots 0 to 8 of player.bn and compares b() with item by reference, not by equals.
		for (int i = 0; i < 9; i++)
		{
			if (player.bn.a(i) != null)
			{
				if (player.bn.a(i).b() == item) { return true; }
			}
		}

		return false;
	}
	
	public int check = 0;
	public void onRenderTick()
	{
		// Bars are drawn only when both conditions hold. The whole block is skipped when
		// JRMCoreH.NC() and NCTech.clanAbilityon are both true.
		if(mc.A && atv.r())
		{
			if(!JRMCoreH.NC() || !NCTech.clanAbilityon)
			{
				if(JRMCoreH.Accepted != 0)
				{
					JRMCoreClient.bars.renderBodyBar();
				}
				if(JRMCoreH.Pwrtyp == 1 || JRMCoreH.Pwrtyp == 2)
				{
					JRMCoreClient.bars.renderKiBar();
				}
				if(JRMCoreH.Pwrtyp == 1)
				{
					JRMCoreClient.bars.renderRageBar();
					JRMCoreClient.bars.renderEnSideBar();
					if(JRMCoreH.isChrgng) { JRMCoreClient.bars.renderEnChrgBar(); }
				}
			}
		}
	}

	/**
	 * Holds the last movement state passed to JRMCoreH.Anim, so Anim runs once per change rather
	 * than every tick.
	 */
	public boolean stand = true;
	/**
	 * Starts true so the first qualifying tick sends the requests.
	 */
	public boolean sendRequests = true;
	public void onTickInGUI(awe guiscreen)
	{
		// Opening a blt screen resets the character and sets sendRequests, so the next tick resends the
		// data requests.
		if(guiscreen instanceof blt && !sendRequests) { JRMCoreH.resetChar(); sendRequests = true; }
		
		uf plyr = mc.h;

		if((plyr != null && !plyr.M) && (mc.f != null))
		{
			// sendRequests is cleared first so the three requests go once per reset. While PlyrAttrbts[0]
			// stays 0 they are sent again every tick.
			if(JRMCoreH.PlyrAttrbts[0] == 0 || sendRequests)
			{
				sendRequests = false;
				
	        	jfct(1);
	        	jfct(-1);
	        	JRMCoreH.jrmct(3);
			}
		}
	}
	
	/**
	 * Called with 1 and then -1. Each call builds a payload of the UTF-written jfcp followed by
	 * the int, then sends it to the server on the "jrmctick" channel.
	 */
	public static void jfct(int tick) {
		int jfcpg = tick;
		String jfcp = "";
		
     	   ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
 	       DataOutputStream outputStream = new DataOutputStream(bos);
 	       try {
 	           outputStream.writeUTF(jfcp);
 	           outputStream.writeInt(jfcpg);
 	       } catch (Exception ex) {
 	           ex.printStackTrace();
 	       }
 	       ea packet = new ea();
     	   packet.a = "jrmctick";
     	   packet.c = bos.toByteArray();
     	   // b is set from the same buffer as c, so the length always equals the payload size.
     	   packet.b = bos.size();
     	   PacketDispatcher.sendPacketToServer(packet);
	}
	
	static private int gen = JRMCoreH.pg;
	static public String[] mp = JRMCoreH.p;
	
	public void onTickInGame()
	{
		// check keeps growing after this, so only the first in-game tick sees 1 and the version
		// check runs at most once.
		check ++;
		if(check == 1) { if(Version.result == 2) { JRMCoreClient.JFCGui.JRMCorecheckVersion(); } check = 2; }
		
		uf plyr = mc.h;
		
		// With no player list yet, all character fields, Accepted included, go back to 0 so the
		// HUD bars stay off.
		if(JRMCoreH.plyrsArnd == null)
		{
			JRMCoreH.Race = 0;
	    	JRMCoreH.Gender = 0;
	    	JRMCoreH.Hair = 0;
	    	JRMCoreH.Color = 0;
	    	JRMCoreH.Special = 0;
	    	JRMCoreH.Pwrtyp = 0;
	    	JRMCoreH.Class = 0;
	    	JRMCoreH.Accepted = 0;
		}
		
		if((plyr != null && !plyr.M) && (mc.f != null))
		{
        	// Coordinates are cast to int, which truncates toward zero: for example, -3.7 becomes
        	// -3.
        	if(JRMCoreKeyHandler.DS.e) { plyr.openGui(mod_JRMCore.instance, 0, plyr.q, (int)plyr.u, (int)plyr.v, (int)plyr.w); }
        	
        	if(JRMCoreH.PlyrAttrbts[0] == 0 || sendRequests)
			{
				sendRequests = false;
				
	        	jfct(1);
	        	jfct(-1);
	        	JRMCoreH.jrmct(3);
			}
        	
        	// Example: strength attribute 10 gives Strength 20; with Speed 30, Agility is (30 +
        	// 20) / 2 = 25.
        	JRMCoreH.Strength = (short)(JRMCoreH.PlyrAttrbts[Ns.strNum]*2);
        	JRMCoreH.Speed = (short)JRMCoreH.StatsPlyrValue[Ns.speeNum];
        	JRMCoreH.Agility = (short)((JRMCoreH.Speed + JRMCoreH.Strength)/2);
        	JRMCoreH.kiControl = (short)JRMCoreH.StatsPlyrValue[Ns.contNum];
        	
        	// Each tick takes 0.05 off, so 1.0 reaches zero after about 20 ticks. A value just
        	// above zero can step slightly below it, and the next tick clamps it to 0.
        	JRMCoreH.curTech1CD = JRMCoreH.curTech1CD > 0 ? (JRMCoreH.curTech1CD-0.05f) : 0;
        	JRMCoreH.curTech2CD = JRMCoreH.curTech2CD > 0 ? (JRMCoreH.curTech2CD-0.05f) : 0;
        	JRMCoreH.curTech3CD = JRMCoreH.curTech3CD > 0 ? (JRMCoreH.curTech3CD-0.05f) : 0;
        	JRMCoreH.curTech4CD = JRMCoreH.curTech4CD > 0 ? (JRMCoreH.curTech4CD-0.05f) : 0;
        	
        	if(JRMCoreH.plyrsArnd != null && JRMCoreH.plyrsArnd.length > 0)
        	for(String entry : JRMCoreH.plyrsArnd)
		    {
		        // Removing ";;" before splitting keeps empty fields out of the array; field 0 must
		        // match plyr.k for the record to be used.
		        String[] aPlayer = entry.replaceAll(";;", "").split(";");
				if(aPlayer[0].equals(""+plyr.k))
				{
					JRMCoreH.Race = b(aPlayer[Ns.raceNum]);
					JRMCoreH.Gender = b(aPlayer[Ns.genNum]);
					JRMCoreH.Hair = b(aPlayer[Ns.hairNum]);
					// Color is the only field parsed as int. On the server side it is also the
					// only field written through nbt.e rather than nbt.c.
					JRMCoreH.Color = i(aPlayer[Ns.colNum]);
					JRMCoreH.Special = b(aPlayer[Ns.specNum]);
					JRMCoreH.Pwrtyp = b(aPlayer[Ns.pwrNum]);
					JRMCoreH.Class = b(aPlayer[Ns.clNum]);
					JRMCoreH.Accepted = b(aPlayer[Ns.accNum]);
					JRMCoreH.State = b(aPlayer[Ns.stNum]);
					break;
				}
		    }
        	
        	// Accepted of 0 clears the other fields again, overriding whatever the matching record
        	// supplied.
        	if(JRMCoreH.Accepted == 0)
        	{
        		JRMCoreH.Race = 0;
        		JRMCoreH.Gender = 0;
        		JRMCoreH.Hair = 0;
        		JRMCoreH.Color = 0;
        		JRMCoreH.Special = 0;
        		JRMCoreH.Pwrtyp = 0;
        		JRMCoreH.Class = 0;
        		JRMCoreH.State = 0;
        	}
        	
        	// Moving means plyr.F is false and the absolute value of plyr.x or plyr.z exceeds 0.4;
        	// for example, x = -0.5 counts.
        	boolean moving = !plyr.F && (((plyr.x < 0 ? plyr.x*-1 : plyr.x) > .4D) || ((plyr.z < 0 ? plyr.z*-1 : plyr.z) > .4D));
        	if(moving && stand)
		    {
		    	stand = false;
		    	JRMCoreH.Anim(1);
		    }
		    else if(!moving && !stand)
		    {
		    	stand = true;
		    	JRMCoreH.Anim(2);
		    }

			if(ModLoader.isModLoaded("RalveNor_BetterRenderAddon"))
			{
			}
		}
	}
	
	/**
	 * Byte.parseByte throws NumberFormatException for text outside -128 to 127 or non-numeric
	 * text, which ends this tick's processing.
	 */
	private byte b(String n) { return Byte.parseByte(n); }
	private int i(String n) { return Integer.parseInt(n); }
}
