/*
 * Shared tick handler whose SERVER ticks run serverTick, walking every player on a static 0-to-100
 * cycle. Each player has one slot per cycle, in which stored body and energy are regenerated or
 * drained and a battle-power value is computed. On every tenth tick, each player's CurBody is
 * checked and adjusted, a per-player record is appended, and JRMCoreH.Stats is called. The two
 * built strings are sent through jrmctAll with codes 1 and 2; the client subclass parses records
 * like those of code 1 into JRMCoreH fields. PLAYER ticks go to onPlayerTick, which is empty here.
 */
package RalveNor.JRMCore;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.Player;

import java.util.EnumSet;

import net.minecraft.server.MinecraftServer;

import unnamed.by;
import unnamed.jv;
import unnamed.nb;
import unnamed.uf;

public class JRMCoreComTickH implements ITickHandler
{
	boolean charge = false;
	
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData)
	{
		if(type.equals(EnumSet.of(TickType.SERVER)))
		{
			this.onTickInGame();
		}
		
		if(type.equals(EnumSet.of(TickType.PLAYER)))
		{
			this.onPlayerTick((uf)tickData[0]);
		}
	}
	
	public void onPlayerTick(uf plyr)
	{
	}
	
	
	@Override
	public EnumSet ticks() { return EnumSet.of(TickType.PLAYER,TickType.SERVER); }

	@Override
	public String getLabel() { return null; }
	
	private static byte b(int n) { return (byte)n; }
	private static by nbt(uf plyr, String s) { return JRMCoreH.nbt(plyr, s); }
	private static void jrmctAll(int tick, String s) { JRMCoreH.jrmctAll(tick, s); }

	/**
	 * These keys are copied from JRMCoreH once at class load; later reassignment of the JRMCoreH
	 * fields is not seen here.
	 */
	public static String R = JRMCoreH.R;
	public static String G = JRMCoreH.G;
	public static String H = JRMCoreH.H;
	public static String C = JRMCoreH.C;
	public static String S = JRMCoreH.S;
	public static String P = JRMCoreH.P;
	public static String Cl = JRMCoreH.Cl;
	public static String Acc = JRMCoreH.Acc;
	public static String St = JRMCoreH.St;
	
	/**
	 * Runs from 0 to 100, so one cycle is 101 calls of serverTick.
	 */
	private static int tick = 0;
	
	/**
	 * tick loops from 0 to 100 and is static, so every caller of this method moves the same cycle
	 * forward; callers on the client and the server thread take turns.
	 */
	public static synchronized void serverTick(MinecraftServer server)
	{
		String plyrsArnd = ":";
		String jrmcBP = ":";
		int cur = server.A();
		for(int pl = 0; pl < cur; pl++)
		{
			jv plyr = server.af().f(server.C()[pl]);
	 
			by nbt = nbt(plyr, "pres");
	 	    
			// Players are spread across the cycle. With 4 players, index 0 runs at tick 0, 1 at
			// 25, 2 at 50 and 3 at 75; with 3 at 0, 33 and 66; above 100, index pl runs at pl % 100.
			if(tick == (cur > 100 ? pl-100*(pl/100) : (int)(100.0f/cur*pl)))
			{
				byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
				
		 		for(byte i = 0; i < JRMCoreH.AttrbtNbt.length; i++) { PlyrAttrbts[i] = nbt.c(JRMCoreH.AttrbtNbt[i]); }
		 		
		 		short[] StatsPlyrValue = { 
		  			  (short)JRMCoreH.statsCalc(Ns.strNum, 2.0f, Ns.dexNum, 1.0f, Ns.cnsNum, 4.0f, Ns.bodyNum, PlyrAttrbts, plyr), 0,
		  			  (short)JRMCoreH.statsCalc(Ns.strNum, 4.0f, Ns.dexNum, 2.0f, Ns.cnsNum, 1.0f, Ns.stamNum, PlyrAttrbts, plyr)
		  			, (short)JRMCoreH.statsCalc(Ns.wilNum, 1.0f, Ns.intNum, 4.0f, Ns.cncNum, 2.0f, Ns.mxkiNum, PlyrAttrbts, plyr), 0
		  			, (short)JRMCoreH.statsCalc(Ns.wilNum, 2.0f, Ns.intNum, 1.0f, Ns.cncNum, 4.0f, Ns.regeNum, PlyrAttrbts, plyr)
		  		};
		  		
		 		short maxBody = StatsPlyrValue[Ns.bodyNum];
		 		short curBody = JRMCoreH.getShort(plyr, JRMCoreH.CurBody);
		 		short Stamina = StatsPlyrValue[Ns.stamNum];
		 		
		 		short maxEnergy = StatsPlyrValue[Ns.mxkiNum];
		 		short curEnergy = JRMCoreH.getShort(plyr, JRMCoreH.CurEnergy);
		 		short Regen = StatsPlyrValue[Ns.regeNum];
		 		
		 		String skillY = nbt.i(JRMCoreH.SkillYNbt);
		 		byte st = nbt.c(St);
		 		
		 		// Regeneration and drain exclude each other: regen needs st == 0, while drain
		 		// needs st > 0.
		 		if(curBody < maxBody && st == 0)
				{
					// Example: Stamina 40 and maxEnergy 2000 give 40/4 + 2000/10000*50 = 10 + 10 =
					// 20. A result below 3 is raised to 3, and the new total is capped at maxBody.
					float add = (Stamina/4f+(maxEnergy/10000f*50));
					float all = nbt.d(JRMCoreH.CurBody)+(add<3?3:add); 
							
					JRMCoreH.setShort((all > maxBody ? maxBody : all), plyr, JRMCoreH.CurBody);
				}
 				// Energy regen is skipped only when skillY contains both "Sai" and "B".
 				if(curEnergy < maxEnergy && (!skillY.contains("Sai") || !skillY.contains("B")) && st == 0)
 				{
 					// Mirrors body regen, using Regen and maxBody. Example: Regen 12 and maxBody 0
 					// give 3, so the floor of 3 applies.
 					float add = (Regen/4f+(maxBody/10000f*50));
 					float all = nbt.d(JRMCoreH.CurEnergy)+(add<3?3:add); 
 					
 					JRMCoreH.setShort((all > maxEnergy ? maxEnergy : all), plyr, JRMCoreH.CurEnergy);
 				}
 				
 				if(st > 0 && st != 2 && curEnergy > 0)
 				{
 					// Drain is st*5 per slot, floored at 0; for example, st 3 with curEnergy 12
 					// gives 0 rather than -3.
 					short curen = (short) ((curEnergy - (st*5)) < 0 ? 0 : (curEnergy - (st*5)));
 					
 					JRMCoreH.setShort(curen, plyr, JRMCoreH.CurEnergy);
 				}
 				
 				// Uses curEnergy as read before this pass's changes, so a drain down to zero
 				// resets St only in the player's next slot.
 				if(curEnergy <= 0) { nbt.a(St, b(0)); }
 				
		        // Negative energy is moved onto body: curEnergy -5 with curBody 30 sets energy to
		        // 0 and body to 25.
		        if(curEnergy < 0) { JRMCoreH.setShort(0, plyr, JRMCoreH.CurEnergy); JRMCoreH.setShort(curBody+curEnergy, plyr, JRMCoreH.CurBody); }
		        if(curBody < 0) { JRMCoreH.setShort(0, plyr, JRMCoreH.CurBody); }
		        if(curEnergy > maxEnergy) { JRMCoreH.setShort(maxEnergy, plyr, JRMCoreH.CurEnergy); }
		        if(curBody > maxBody) { JRMCoreH.setShort(maxBody, plyr, JRMCoreH.CurBody); }
		        
	 	       // cost is a short, so each += truncates: 1 + 1.5 becomes 2, while an addition below
	 	       // 1 is lost (1 + 0.5 stays 1). Only tech strings longer than 2 characters count.
	 	       short cost = 1;
	 	       for(byte techIndex = 0; techIndex < JRMCoreH.techNbt.length; techIndex++)
	 	       {
	 	    	   String s2 = JRMCoreH.getString(plyr, JRMCoreH.techNbt[techIndex]);
	 	    	   String[] tech = s2.split(";");
	 	    		
	 	    	   if(s2 != null && s2.length() > 2) {
	 	    		   cost += JRMCoreH.costEnAt(tech) * .01f;
	 	    	   }
	 	       }
	 		        
	 		   byte str = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.strNum]);
	 		   byte dex = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.dexNum]);
	 		   byte cns = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.cnsNum]);
	 		   byte wil = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.wilNum]);
	 		   byte min = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.intNum]);
	 		   byte cnc = JRMCoreH.getByte(plyr, JRMCoreH.AttrbtNbt[Ns.cncNum]);
	 		   
	 		   long max = maxEnergy + maxBody/2;
	 		   long cur1 = curEnergy + curBody/2;
	 		   
	 		   // Example: all six attributes 10, cost 2 and CurRelease 50 give 1000 + 2000 * 50 /
	 		   // 100 = 2000.
	 		   long BP = 
	 				(str*dex*cns)
	 				+ (long)(wil*min*cnc*(cost < 1 ? 1 : cost)) * nbt.c(JRMCoreH.CurRelease) / 100;
	 		   // Scales BP by how full the player is. With full energy 1000 and body 400, max and
	 		   // cur1 are both 1200, so st 0 gives 2000 + 3 = 2003.
	 		   long curBP = (((cur1) * BP) / (max > 0 ? max : 1))*(st+1) + 3L;
	 		   
	 		   // caps the battle power when it overflows
	 		   if((curBP*(st+1)) > 4611686018427387903L || (curBP*(st+1)) < 0 ) {
	 			   curBP = 4611686018427387903L;
	 		   }
	 		   
	 		   jrmcBP+=(":"+plyr.k+";"+curBP);
			}
			
			// tick/10*10 maps 0 to 9 onto 10, which never equals them, so this fires at 10, 20,
			// ... 100: ten times per cycle, for every player at once.
			if(tick == (tick/10*10 == 0 ? 10 : tick/10*10))
			{
				if(plyr.M && JRMCoreH.getShort(plyr, JRMCoreH.CurBody) < 20)
				{
					byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
					
			 		for(byte i = 0; i < JRMCoreH.AttrbtNbt.length; i++) { PlyrAttrbts[i] = nbt.c(JRMCoreH.AttrbtNbt[i]); }
			 		
			 		// Only the body entry is computed here; the other entries stay 0 and are not
			 		// read.
			 		short[] StatsPlyrValue = { 
			 				  (short)JRMCoreH.statsCalc(Ns.strNum, 2.0f, Ns.dexNum, 1.0f, Ns.cnsNum, 4.0f, Ns.bodyNum, PlyrAttrbts, plyr), 0,
			 				  0
			 				, 0, 0  		 				  
			 				, 0
			  			};
			  		
			 		short maxBody = StatsPlyrValue[Ns.bodyNum];
			 		
		 			JRMCoreH.setShort(maxBody, plyr, JRMCoreH.CurBody);
				}
				
				if(plyr.aN() < 20 && plyr.aN() > 0 && nbt.d(JRMCoreH.CurBody) > 0)
				{
					// Moves the gap between plyr.aN() and 20 out of CurBody. With aN() 15 and
					// CurBody 50, plyr.g gets 20 and CurBody drops to 45; if CurBody would not
					// stay positive, nothing changes.
					float damage = 20 - plyr.aN();
					
					if((nbt.d(JRMCoreH.CurBody) - damage) > 0) { plyr.g(plyr.aN()+damage);
						JRMCoreH.setShort((nbt.d(JRMCoreH.CurBody) - damage), plyr, JRMCoreH.CurBody);
					}
				}
				
				if(nbt.d(JRMCoreH.CurBody) <= 0) { plyr.a(nb.j, 1f);}

 				// The field order here sets the indices the client reads through Ns; field 0 is
 				// plyr.k, which the client matches against its own player.
 				plyrsArnd+=(":"+plyr.k+";"+nbt.c(R)+";"+nbt.c(G)+";"+nbt.c(H)+";"+nbt.e(C)+";"+nbt.c(S)+";"+nbt.c(P)+";"+nbt.c(Cl)+";"+nbt.c(Acc)+";"+nbt.c(St)+";"+nbt.c(JRMCoreH.alive)+";"+nbt.c(JRMCoreH.stand)+";"+nbt.c(JRMCoreH.AttrbtNbt[Ns.cnsNum]));
            
		 		JRMCoreH.Stats((Player) plyr, nbt.d(JRMCoreH.CurBody), nbt.d(JRMCoreH.CurEnergy), nbt.c(JRMCoreH.CurRelease), nbt.c(JRMCoreH.TransSaiRgNbt));
			}
		}
		// Reference comparison works here because any appended entry creates a new String object,
		// so an unchanged value is still the ":" literal.
		if(plyrsArnd != ":") { jrmctAll(1, plyrsArnd); }
		if(jrmcBP != ":") { jrmctAll(2, jrmcBP); }
		
		// Setting -1 before the increment wraps 100 back to 0.
		if(tick >= 100) { tick = -1; }
		tick++;
	}
	
	private void onTickInGame() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
    	serverTick(server);
	}
}
