/*
 * Receives client-side custom packets and picks a handler by comparing packet.a with a fixed set
 * of names. Each decoding handler reads the packet.c bytes with a DataInputStream and copies the
 * values into static fields of JRMCoreH. Every field is read into locals first, and the handler
 * returns on an IOException before assigning anything, so a short packet leaves the previous
 * values in place. The byte layout each handler reads must match the order in which the bytes were
 * written.
 */
package RalveNor.JRMCore;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.cm;
import unnamed.ea;
import unnamed.uf;

public class JRMCorePacHanC implements IPacketHandler
{
    @Override
    public void onPacketData(cm manager, ea packet, Player player)
    {
        // These are separate ifs rather than an else chain, but the names are all distinct, so at
        // most one handler runs. A name that matches none is ignored.
        if (packet.a.equals("jrmctick")){ this.handleTick(packet, player); }
        if (packet.a.equals("jrmcchar")){ this.handleChar(packet, player); }
        if (packet.a.equals("jrmccol")){ this.handleCol(packet, player); }
        if (packet.a.equals("jrmcupg")){ this.handleUpgrade(packet, player); }
        if (packet.a.equals("jrmcstat")){ this.handleStats(packet, player); }
        if (packet.a.equals("jrmcstat2")){ this.handleStats2(packet, player); }
        if (packet.a.equals("jrmcstat3")){ this.handleStats3(packet, player); }
        if (packet.a.equals("jrmctri")){ this.handleTri(packet, player); }
        if (packet.a.equals("jrmcrls")){ this.handleRls(packet, player); }
        if (packet.a.equals("jrmccost")){ this.handleCost(packet, player); }
        if (packet.a.equals("jrmcattck")){ this.handleAttck(packet, player); }
        if (packet.a.equals("jrmctech")){ this.handleTech(packet, player); }
        if (packet.a.equals("jrmcfall")){ this.handleFall(packet, player); }
    }

	private void handleTri(ea packet, Player player) {
		
	}

	private void handleFall(ea packet, Player player) {
		
	}

	private void handleRls(ea packet, Player player) {

	}

	private void handleTech(ea packet, Player player) {
		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
		byte num; String datas; 
		// Layout: one byte selecting a slot, then a UTF string.
		try{ num = data.readByte(); datas = data.readUTF(); } catch (IOException e) { e.printStackTrace(); return; }
		
		// Only slot values 0 to 3 are accepted; any other value falls into the empty branch and
		// changes nothing.
		if(num < 0 || num > 3){ }
		else
		{
			// A string without a semicolon sets the slot to null; otherwise it is split, so
			// "a;b;c" gives three parts.
			String[] parts = datas.contains(";") ? datas.split(";") : null;
			
			if(num==0){ JRMCoreH.tech1 = parts; }
			if(num==1){ JRMCoreH.tech2 = parts; }
			if(num==2){ JRMCoreH.tech3 = parts; }
			if(num==3){ JRMCoreH.tech4 = parts; }
		}
	}

	private void handleAttck(ea packet, Player player) {}

	private void handleCost(ea packet, Player player) {}
	
	
    private void handleStats2(ea packet, Player player) {
    	DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
    	// The attribute array takes its length from the current JRMCoreH.PlyrAttrbts, so the
    	// packet must carry exactly that many bytes after one short and two bytes.
    	short curTP; byte curExp; byte align; byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
    	try {
    		curTP = data.readShort();
    		curExp = data.readByte();
    		align = data.readByte();
    		for (int i = 0; i < PlyrAttrbts.length; i++) { PlyrAttrbts[i] = data.readByte(); }
    	} catch (IOException e) { e.printStackTrace(); return; }
    	JRMCoreH.curTP = curTP;
    	JRMCoreH.curExp = curExp;
    	JRMCoreH.align = align;
    	JRMCoreH.PlyrAttrbts = PlyrAttrbts;

    	
    	// Each of the six stats comes from statsCalc with three attributes weighted 1, 2 and 4 in
    	// different orders, plus its stat index. Array positions follow the Ns stat indices: body
    	// at 0 weights strength 2, dexterity 1 and constitution 4, while regeneration at 5 weights
    	// willpower 2, intelligence 1 and concentration 4.
    	int[] StatsPlyrValue = new int[]{(int)JRMCoreH.statsCalc(Ns.strNum, 2, Ns.dexNum, 1, Ns.cnsNum, 4, Ns.bodyNum, PlyrAttrbts, JRMCoreClient.mc.h), (int)JRMCoreH.statsCalc(Ns.strNum, 2, Ns.dexNum, 4, Ns.cnsNum, 1, Ns.speeNum, PlyrAttrbts, JRMCoreClient.mc.h), (int)JRMCoreH.statsCalc(Ns.strNum, 4, Ns.dexNum, 2, Ns.cnsNum, 1, Ns.stamNum, PlyrAttrbts, JRMCoreClient.mc.h), (int)JRMCoreH.statsCalc(Ns.wilNum, 1, Ns.intNum, 4, Ns.cncNum, 2, Ns.mxkiNum, PlyrAttrbts, JRMCoreClient.mc.h), (int)JRMCoreH.statsCalc(Ns.wilNum, 4, Ns.intNum, 2, Ns.cncNum, 1, Ns.contNum, PlyrAttrbts, JRMCoreClient.mc.h), (int)JRMCoreH.statsCalc(Ns.wilNum, 2, Ns.intNum, 1, Ns.cncNum, 4, Ns.regeNum, PlyrAttrbts, JRMCoreClient.mc.h)};
    	// maxBody and maxEnergy are read back from indices bodyNum (0) and mxkiNum (3) and
    	// narrowed to short, so a value above 32767 wraps.
    	JRMCoreH.StatsPlyrValue = StatsPlyrValue; JRMCoreH.maxBody = (short)StatsPlyrValue[Ns.bodyNum]; JRMCoreH.maxEnergy = (short)StatsPlyrValue[Ns.mxkiNum];
    }
    
    private void handleStats3(ea packet, Player player) {
    	DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
    	// Layout: two UTF strings, then one UTF string per entry of SkillsNbt.
    	String x; String y; String[] PlyrSkills = new String[JRMCoreH.SkillsNbt.length];
    	try {    		
    		x = data.readUTF();
    		y = data.readUTF();
    		for(int i=0;i<JRMCoreH.SkillsNbt.length;i++){ PlyrSkills[i]=data.readUTF(); }
    	} catch (IOException e) { e.printStackTrace(); return; }
		JRMCoreH.PlyrSkillX = x;
		JRMCoreH.PlyrSkillY = y;
		JRMCoreH.PlyrSkills = PlyrSkills;
    }
    
    private void handleStats(ea packet, Player player) {
    	DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
    	short curBody; short curEnergy; byte curRelease ; byte transSai;
    	// Layout: body and energy as shorts, then release and TransSaiCurRg as single bytes.
    	try { curBody = data.readShort(); curEnergy = data.readShort(); curRelease = data.readByte(); transSai = data.readByte(); } catch (IOException e) { e.printStackTrace(); return; }

    	JRMCoreH.curBody = curBody;
    	JRMCoreH.curEnergy = curEnergy;
    	JRMCoreH.curRelease = curRelease;
    	JRMCoreH.TransSaiCurRg = transSai;
    }
    private void handleUpgrade(ea packet, Player player) {}

    private void handleCol(ea packet, Player player) {}

    private void handleChar(ea packet, Player player) {}

    private void handleTick(ea packet, Player player)
    {
    	DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
    	String text; int tick;
    	// Layout: a UTF string followed by an int that decides what the string is used for.
    	try { text=data.readUTF(); tick=data.readInt(); } catch (IOException e) { e.printStackTrace(); return; }
    	
    	// Values 20 and 22 open GUI ids 2 and 3 at the player's coordinates and keep the text in
    	// JRMCoreH.ask. This step casts the Player argument to uf.
    	if(tick==20){ uf p=(uf)player; p.openGui(mod_JRMCore.instance, 2, p.q, (int)p.u, (int)p.v, (int)p.w); JRMCoreH.ask = text; }
    	if(tick==22){ uf p=(uf)player; p.openGui(mod_JRMCore.instance, 3, p.q, (int)p.u, (int)p.v, (int)p.w); JRMCoreH.ask = text; }
    	// A payload of exactly "::" clears the list to null. Otherwise every "::" is removed and
    	// the rest is split on single colons, so "a:b::" becomes ["a", "b"].
    	if(tick==1) { if("::".equals(text)){ JRMCoreH.plyrsArnd = null; } else { JRMCoreH.plyrsArnd = text.replaceAll("::", "").split(":");  } }
    	// Uses the same encoding as value 1 but stores the result in jrmcBP.
    	if(tick==2) { if("::".equals(text)){ JRMCoreH.jrmcBP = null; } else { JRMCoreH.jrmcBP = text.replaceAll("::", "").split(":");  } }

    }
	
}
