/*
 * Reads the byte payload of each incoming packet whose a field matches one of thirteen fixed
 * strings and applies it to the given player's stored data. onPacketData only dispatches. Each
 * handler opens its own DataInputStream over packet.c and reads its fields in a fixed order; if
 * the payload is too short, it prints the stack trace and returns. It then edits values through
 * JRMCoreH helpers or the object returned by nbt(p1, "pres"). Several handlers then push refreshed
 * values back through JRMCoreH.Stats, Stats2, Stats3 or Tech, and the points under JRMCoreH.TP are
 * earned in handleTick and spent by the upgrade and skill handlers.
 */
package RalveNor.JRMCore;

import RalveNor.JRMCore.entity.EntityPunch;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.by;
import unnamed.cm;
import unnamed.ea;
import unnamed.jv;
import unnamed.uf;

/**
 * Has no instance fields and its only fields are static key strings, so handlers keep nothing
 * between calls except what they store for the player.
 */
public class JRMCorePacHanS implements IPacketHandler{


    /**
     * Each test is an independent if and the literals are all distinct, so at most one handler
     * runs per packet and a string matching none of them is ignored.
     */
    public void onPacketData(cm manager, ea packet, Player player) {


        if (packet.a.equals("jrmctick")) {
            this.handleTick(packet, player);
        }
        if (packet.a.equals("jrmcchar")) {
            this.handleChar(packet, player);
        }
        if (packet.a.equals("jrmccol")) {
            this.handleCol(packet, player);
        }
        if (packet.a.equals("jrmcupg")) {
            this.handleUpgrade(packet, player);
        }
        if (packet.a.equals("jrmcstat")) {
            this.handleStats(packet, player);
        }
        if (packet.a.equals("jrmcstat2")) {
            this.handleStats2(packet, player);
        }
        if (packet.a.equals("jrmcstat3")) {
            this.handleStats3(packet, player);
        }
        if (packet.a.equals("jrmctri")) {
            this.handleTri(packet, player);
        }
        if (packet.a.equals("jrmcrls")) {
            this.handleRls(packet, player);
        }
        if (packet.a.equals("jrmccost")) {
            this.handleCost(packet, player);
        }
        if (packet.a.equals("jrmcattck")) {
            this.handleAttck(packet, player);
        }
        if (packet.a.equals("jrmctech")) {
            this.handleTech(packet, player);
        }
        if (packet.a.equals("jrmcfall")) {
            this.handleFall(packet, player);
        }
    }

    /**
     * Reads one byte: 0 sets p1.T to 0, while 1 and 2 store 1 or 0 under JRMCoreH.stand. Any other
     * value changes nothing.
     */
    private void handleFall(ea packet, Player player) {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));
        byte fall = 0;
        try {
            fall = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        jv p1 = (jv) player;
        if(fall==0) p1.T = 0;
        if(fall==1) JRMCoreH.setByte(1, p1, JRMCoreH.stand);
        if(fall==2) JRMCoreH.setByte(0, p1, JRMCoreH.stand);
    }


    /**
     * Payload is a byte slot index then a UTF string. A string containing "up;;;" or "dn;;;" swaps
     * slot key with its neighbour. Any other string is stored in slot key and echoed through
     * JRMCoreH.Tech. Keys outside 0 to 3 are ignored in both cases.
     */
    private void handleTech(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = -1;
        String dir = "nor;;;";
        try {
            key = data.readByte();
            dir = data.readUTF();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        String up = "up;;;";
        String dn = "dn;;;";
        // moving a technique up or down swaps it with the neighbouring slot (wrapping around)
        if(dir.contains(dn) || dir.contains(up)){
            if(key>=0 && key<=3){
                String string = JRMCoreH.getString(p1, JRMCoreH.techNbt[key]);
                // Neighbour index examples: up from 0 gives 3, up from 2 gives 1, and down from 3
                // gives 0. Both strings are read before either write, so the two slots exchange
                // contents instead of one overwriting the other.
                String string2 = JRMCoreH.getString(p1, JRMCoreH.techNbt[dir.contains(up)?(key-1<0?3:key-1):(key+1>3?0:key+1)]);
                JRMCoreH.setString(string, p1, JRMCoreH.techNbt[dir.contains(up)?(key-1<0?3:key-1):(key+1>3?0:key+1)]);
                JRMCoreH.setString(string2, p1, JRMCoreH.techNbt[key]);
            }
        }else  if(key>=0 && key<=3){
            JRMCoreH.setString(dir, p1, JRMCoreH.techNbt[key]);
            JRMCoreH.Tech(player,key,dir);
        }
    }


    /**
     * Builds a punch entity whose damage comes from the player's attributes, release and St value.
     * The byte read becomes the fourth constructor argument.
     */
    private void handleAttck(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        try {
            key = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
        for(byte i=0;i<JRMCoreH.AttrbtNbt.length;i++){
            PlyrAttrbts[i] = JRMCoreH.getByte(p1,JRMCoreH.AttrbtNbt[i]);
        }
        // Only the will term is scaled by release and St. With str 10, wil 20, release 50 and St
        // 0, the damage is 10 + 20*0.5*(50*0.02)*(1+0) = 20, and a release of 0 leaves just the
        // strength value.
        float dam = PlyrAttrbts[Ns.strNum] + (PlyrAttrbts[Ns.wilNum] * 0.5F) * (JRMCoreH.getByte(p1, JRMCoreH.CurRelease) * 0.02F) * (1 + JRMCoreH.getByte(p1, JRMCoreH.St));
        EntityPunch punch = new EntityPunch(p1.q, p1, 1.0F, key, dam);
        // The punch is positioned from the player's u, v and w fields with 1.5 added to v, also
        // gets A and B, and is then handed to p1.q.d.
        punch.b(p1.u,
                p1.v + 1.5D,
                p1.w, p1.A, p1.B);
        p1.q.d(punch);
    }

    /**
     * Payload is one short. The cost is taken from current energy, and the release is lowered if
     * the energy left cannot support it. Any shortfall below zero is taken from body, and the
     * results are sent through JRMCoreH.Stats.
     */
    private void handleCost(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        short cost = 0;
        try {
            cost = data.readShort();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // a cost is spent, never gained
        if (cost < 0) return;

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];

        for(byte i=0;i<JRMCoreH.AttrbtNbt.length;i++){
            PlyrAttrbts[i] = p1NBT.c(JRMCoreH.AttrbtNbt[i]);
        }

        // Only entries 0 and 3 are computed and the rest stay 0, so maxBody and maxEnergy, read at
        // Ns.bodyNum and Ns.mxkiNum, rely on those indices pointing at the computed entries.
        short[] StatsPlyrValue = new short[]{(short) JRMCoreH.statsCalc(Ns.strNum, 2F, Ns.dexNum, 1F, Ns.cnsNum, 4F, Ns.bodyNum, PlyrAttrbts, p1),0,0,
                (short) JRMCoreH.statsCalc(Ns.wilNum, 1F, Ns.intNum, 4F, Ns.cncNum, 2F, Ns.mxkiNum, PlyrAttrbts, p1),0,0};

        short maxBody = StatsPlyrValue[Ns.bodyNum];
        short curBody = JRMCoreH.getShort(p1, JRMCoreH.CurBody);
        short maxEnergy = StatsPlyrValue[Ns.mxkiNum];
        short curEnergy = JRMCoreH.getShort(p1, JRMCoreH.CurEnergy);

        // Percent of maximum energy left after paying: max 200, current 150 and cost 50 give
        // 100/200*100 = 50.
        float en = 100F/maxEnergy*(curEnergy-cost);
        float re = JRMCoreH.getByte(p1, JRMCoreH.CurRelease);

        // With the cap at 75, the above-50 test re-50 > 2*(en-50) becomes re > 100, so any release
        // up to 100 is kept while energy stays at or above 75 percent.
        en = en>75?75:en;

        // lower the release when the remaining energy can no longer sustain it
        if((re>50?(re-50)>(2*(en-50)):(re>(en<=10?en*5:50))))
        {
            // Example: en 50 and re 80 give 50 + 2*0 = 50. At or below half release, the limit is
            // 5 per percent up to 10 percent energy, so en 5 and re 40 give 25.
            int rg = (int)(re>50?(50+(2*(en-50))):(en<=10?en*5:50));
            // The target is capped at 100, values 46 to 49 are raised to 50, and values over 50
            // drop to 50 when en is 50 or less. For example, en 9.4 gives 47, which is stored as
            // 50.
            rg = rg>100?100:
                    (rg<50 && rg> 45?50:
                            (rg>50 && en<=50?50:rg
                            )
                    );
            if(rg<0) rg = 0;
            JRMCoreH.setByte(rg, p1, JRMCoreH.CurRelease);
        }
        // Energy may go negative here; the next step moves that debt to body.
        int ki = curEnergy - cost;
        JRMCoreH.setShort(ki, p1, JRMCoreH.CurEnergy);

        curEnergy = JRMCoreH.getShort(p1, JRMCoreH.CurEnergy);

        // Example: energy 30 and cost 50 leave -20, so energy becomes 0 and body drops by 20 from
        // the value read before the subtraction.
        if (curEnergy < 0)
        {
            JRMCoreH.setShort(0, p1, JRMCoreH.CurEnergy);
            JRMCoreH.setShort(curBody + curEnergy, p1, JRMCoreH.CurBody);
        }

        curBody = JRMCoreH.getShort(p1, JRMCoreH.CurBody);

        // Body is floored at 0.
        if (curBody < 0)
        {
            JRMCoreH.setShort(0, p1, JRMCoreH.CurBody);
        }

        JRMCoreH.Stats(player, p1NBT.d(JRMCoreH.CurBody), p1NBT.d(JRMCoreH.CurEnergy), p1NBT.c(JRMCoreH.CurRelease), p1NBT.c(JRMCoreH.TransSaiRgNbt));
    }

    /**
     * Payload is one byte. 0 zeroes the release, 1 adds 5 while it is under 100, and 2 subtracts 5
     * while it is above 0. So 95 becomes 100, and at 100 key 1 does nothing.
     */
    private void handleRls(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        try {
            key = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        nbt(p1, "pres");

        byte rls = JRMCoreH.getByte(p1, JRMCoreH.CurRelease);

        if(key == 0) JRMCoreH.setByte(0, p1, JRMCoreH.CurRelease);
        if(key == 1) if (rls < 100) JRMCoreH.setByte((rls + 5), p1, JRMCoreH.CurRelease);
        if(key == 2) if (rls > 0) JRMCoreH.setByte((rls - 5), p1, JRMCoreH.CurRelease);
    }

    /**
     * Payload is key, who and incr bytes, and only key 1 acts. who 1 lowers the value under
     * TransSaiRgNbt by incr, floored at 0; who 0 raises it, capped at JRMCoreH.TransSaiMxRg.
     */
    private void handleTri(ea packet, Player player) {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        byte who = 0;
        byte incr = 0;
        try {
            key = data.readByte();
            who = data.readByte();
            incr = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        if (key == 1)
        {
            if (who == 1)
            {
                // The difference is cast to byte before the floor, so 3 minus 5 gives -2 and is
                // stored as 0.
                byte rg = (byte)(p1NBT.c(JRMCoreH.TransSaiRgNbt) - incr);
                p1NBT.a(JRMCoreH.TransSaiRgNbt, rg < 0 ? (byte)0 : rg);
            }
            if (who == 0)
            {
                // The sum is kept as an int so the cap is compared before narrowing to byte.
                int rg = p1NBT.c(JRMCoreH.TransSaiRgNbt) + incr;
                p1NBT.a(JRMCoreH.TransSaiRgNbt, rg > JRMCoreH.TransSaiMxRg ? (byte)JRMCoreH.TransSaiMxRg : (byte)rg);
            }
        }
    }

    /**
     * Payload is key, num and skl bytes. key 1 buys skill num into a free slot, 2 empties slot
     * num, 3 raises a slot's level and 4 lowers it. key 5 adds or removes a suffix on the
     * SkillYNbt string. Each branch checks its index with inRange or the special values 100 and
     * 101 before indexing arrays.
     */
    private void handleStats3(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        byte num = 0;
        byte skl = 0;
        try {
            key = data.readByte();
            num = data.readByte();
            skl = data.readByte();

        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        String[] PlyrSkills = new String[JRMCoreH.SkillsNbt.length];
        for(byte i=0;i<JRMCoreH.SkillsNbt.length;i++){
            // Slots that read null here are filled with the empty marker "pty" before being
            // collected.
            if (p1NBT.a(JRMCoreH.SkillsNbt[i]) == null)
            {
                p1NBT.a(JRMCoreH.SkillsNbt[i], "pty");
            }
            PlyrSkills[i] = p1NBT.i(JRMCoreH.SkillsNbt[i]);
        }

        byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
        for(byte i=0;i<JRMCoreH.AttrbtNbt.length;i++){
            PlyrAttrbts[i] = JRMCoreH.getByte(p1,JRMCoreH.AttrbtNbt[i]);
        }

        if (key == 1 && inRange(num, JRMCoreH.vlblSklsLvl.length) && inRange(num, JRMCoreH.vlblSkls.length))
        {
            short t = p1NBT.d(JRMCoreH.TP);
            // The price is five times the first entry of the skill's level table. With a first
            // entry of 4, the player needs 20 points and keeps t-20.
            if (t>=JRMCoreH.vlblSklsLvl[num][0]*5){
                short s = (short)(t-JRMCoreH.vlblSklsLvl[num][0]*5);
                for(byte i=0;i<JRMCoreH.SkillsNbt.length;i++)
                {
                    // The number of searchable slots grows with the attribute at Ns.intNum. A
                    // value of 1 gives a limit of 5.042, so slots 0 to 5 are searched; 24 gives
                    // 6.008 and adds slot 6.
                    if(i>=(5F + (0.042F * PlyrAttrbts[Ns.intNum]))) break;

                    // Points are deducted only when a free slot is found. The skill is stored at
                    // level 0 by appending "0" to its name.
                    if (PlyrSkills[i].contains("pty"))
                    {
                        p1NBT.a(JRMCoreH.TP,s);
                        p1NBT.a(JRMCoreH.SkillsNbt[i], JRMCoreH.vlblSkls[num] + "0");

                        break;
                    }
                    if (i == JRMCoreH.SkillsNbt.length-1 && !PlyrSkills[i].contains("pty"))
                    {
                    }
                }
            }
        }
        else if (key == 2 && inRange(num, JRMCoreH.SkillsNbt.length))
        {
            // Emptying a slot refunds no points.
            p1NBT.a(JRMCoreH.SkillsNbt[num], "pty");
        }
        else if (key == 3 && skl == 1 && (num == 100 || num == 101 || inRange(num, JRMCoreH.SkillsNbt.length)))
        {
            // num 100 and 101 select the SkillXNbt and SkillYNbt entries; other values select a
            // regular slot.
            String skl2 = num == 100 ? JRMCoreH.SkillXNbt : num == 101 ? JRMCoreH.SkillYNbt : JRMCoreH.SkillsNbt[num];
            String sklnm = p1NBT.i(skl2);
            // an empty slot has no level
            if (sklnm.contains("pty")) return;
            // The level is the text after the first two characters, so a stored level 3 gives n 4,
            // the level being bought.
            int n = Integer.parseInt(sklnm.substring(2));
            n += 1;

            if (skl == 1)
            {
                String[] s3 = num == 100 ? JRMCoreH.vlblRSkls : num == 101 ? JRMCoreH.vlblCSkls : JRMCoreH.vlblSkls;
                short[][] s4 = num == 100 ? JRMCoreH.vlblRSklsLvl : num == 101 ? JRMCoreH.vlblCSklsLvl : JRMCoreH.vlblSklsLvl;
                int s2 = 0; short s5 = 0;
                for (int i = 0; i < s3.length; i++)
                {
                    if (sklnm.contains(s3[i]))
                    {
                        // Regular costs scale with the new level, so base 3 at n 4 costs 12. For
                        // num 100, s5 also takes the table entry at column n.
                        s2 = s4[i][0] * n;
                        s5 = s4[i][num==100? n:0];
                        break;
                    }
                }
                short s = p1NBT.d(JRMCoreH.TP);
                // For the SkillX entry when R is 1 or 2, that column entry replaces the scaled
                // price and the level is capped at 6.
                if((p1NBT.c(R)==1 || p1NBT.c(R)==2) && num==100)
                {
                    s2 = s5;
                    n = n>=7?6:n;
                }
                // Without enough points nothing changes. Otherwise the new level, capped at 9, is
                // written and the price deducted.
                if (s>= s2)
                {
                    p1NBT.a(skl2, sklnm.substring(0,2) + (n>=10?9:n));
                    p1NBT.a(JRMCoreH.TP, (short)(s - s2));
                }
            }
            else
            {
                if((p1NBT.c(R)==1 || p1NBT.c(R)==2) && num==100) n = n>=7?6:n;
                p1NBT.a(skl2, sklnm.substring(0,2) + (n>=10?9:n));
            }
        }
        else if (key == 4 && (num == 100 || num == 101 || inRange(num, JRMCoreH.SkillsNbt.length)))
        {
            String skl2 = num == 100 ? JRMCoreH.SkillXNbt : num == 101 ? JRMCoreH.SkillYNbt : JRMCoreH.SkillsNbt[num];
            String sklnm = p1NBT.i(skl2);
            // an empty slot has no level
            if (sklnm.contains("pty")) return;
            // Lowering stops at 0, so a stored 0 stays 0.
            int n = Integer.parseInt(sklnm.substring(2));
            n -= 1;
            p1NBT.a(skl2, sklnm.substring(0,2) + (n<= -1 ? 0 : n));
        }
        else if (key == 5 && inRange(skl, JRMCoreH.SaiYSkls.length))
        {
            String skl2 = JRMCoreH.SkillYNbt;
            String sklnm = p1NBT.i(skl2);
            String bns = JRMCoreH.SaiYSkls[skl];

            // Only a SkillY string containing "Sai" is edited. num 0 appends the suffix once, num
            // 1 strips every occurrence, and other num values do nothing.
            if(sklnm.contains("Sai"))
            {
                if (num==0) p1NBT.a(skl2, sklnm.contains(bns) ? sklnm : sklnm + bns);
                if (num==1) p1NBT.a(skl2, sklnm.contains(bns) ? sklnm.replace(bns, "") : sklnm);
            }
        }
    }

    /**
     * Packets on "jrmcstat2" and "jrmcstat" reach these handlers and change nothing.
     */
    private void handleStats2(ea packet, Player player) {
    }
    private void handleStats(ea packet, Player player) {
    }


    /**
     * Payload is one attribute index. A purchase needs a valid index, enough points for
     * JRMCoreH.costAttrbts of the current attributes, and a value under JRMCoreH.AttrbtMx.
     */
    private void handleUpgrade(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        try {
            key = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];

        for(byte i=0;i<JRMCoreH.AttrbtNbt.length;i++){
            PlyrAttrbts[i] = p1NBT.c(JRMCoreH.AttrbtNbt[i]);
        }

        if (inRange(key, JRMCoreH.AttrbtNbt.length) && p1NBT.d(JRMCoreH.TP) >= JRMCoreH.costAttrbts(PlyrAttrbts) && p1NBT.c(JRMCoreH.AttrbtNbt[key]) < JRMCoreH.AttrbtMx)
        {
            // The cost is computed from the attributes before the increment, the same value the
            // check used.
            p1NBT.a(JRMCoreH.TP, (short)((p1NBT.d(JRMCoreH.TP) - JRMCoreH.costAttrbts(PlyrAttrbts))));
            p1NBT.a(JRMCoreH.AttrbtNbt[key], ++PlyrAttrbts[key]);
        }
        // Sent whether or not a purchase happened, so the receiver always gets the current points
        // and attributes.
        JRMCoreH.Stats2(player, p1NBT.d(JRMCoreH.TP), p1NBT.c(JRMCoreH.EXP), p1NBT.c(JRMCoreH.Align), PlyrAttrbts);
    }

    /**
     * Payload is a key byte then a value byte. The key picks which entry under R, G, H, S, P, Cl
     * or Acc receives the value; keys matching none of them, other than 100, change nothing.
     */
    private void handleChar(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        byte key = 0;
        byte num = 0;
        try {
            key = data.readByte();
            num = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        if (key == Ns.raceNum)
        {
            p1NBT.a(R, num);
        }
        if (key == Ns.genNum)
        {
            p1NBT.a(G, num);
        }
        if (key == Ns.hairNum)
        {
            p1NBT.a(H, num);
        }
        if (key == Ns.specNum)
        {
            p1NBT.a(S, num);
        }
        if (key == Ns.pwrNum)
        {
            p1NBT.a(P, num);
        }
        if (key == Ns.clNum)
        {
            p1NBT.a(Cl, num);
        }
        if (key == Ns.accNum)
        {
            p1NBT.a(Acc, num);
            // For R 1 or 2, setting Acc also assigns the SkillX and SkillY entries from SklGveX
            // and SklGveY using the R and Cl stored at that moment, so a Cl sent afterwards does
            // not change them.
            if(p1NBT.c(R)==1 || p1NBT.c(R)==2)
            {
                p1NBT.a(JRMCoreH.SkillXNbt,JRMCoreH.SklGveX(p1NBT.c(R),p1NBT.c(Cl)));
                p1NBT.a(JRMCoreH.SkillYNbt,JRMCoreH.SklGveY(p1NBT.c(R),p1NBT.c(Cl)));
            }
        }
        // 100 resets attributes and skills
        if(key == 100)
        {

            // Attributes go back to 1, the same default that tick 1 fills in.
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.strNum]);
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.dexNum]);
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.cnsNum]);
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.wilNum]);
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.intNum]);
            JRMCoreH.setByte(1, p1, JRMCoreH.AttrbtNbt[Ns.cncNum]);
            JRMCoreH.setByte(0, p1, JRMCoreH.St);
            JRMCoreH.setByte(0, p1, JRMCoreH.TransSaiRgNbt);

            p1NBT.a(JRMCoreH.SkillXNbt, "pty");
            p1NBT.a(JRMCoreH.SkillYNbt, "pty");

            for (byte i = 0; i < JRMCoreH.SkillsNbt.length; ++i)
            {
                // Slots already empty are skipped and the rest become "pty".
                if (p1NBT.i(JRMCoreH.SkillsNbt[i]).contains("pty")) continue;
                p1NBT.a(JRMCoreH.SkillsNbt[i], "pty");
            }
        }
    }

    /**
     * Payload is an int then a byte, read in that order. The int is stored under C only when the
     * byte equals Ns.colNum.
     */
    private void handleCol(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        int key = 0;
        byte num = 0;
        try {
            key = data.readInt();
            num = data.readByte();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        if (num == Ns.colNum) p1NBT.a(C, key);
    }

    /**
     * Payload is a UTF string, read and discarded, then an int selecting the action. 2 converts
     * stored values into points, 1 fills missing defaults and sends Stats2, 3 fills missing skill
     * entries and sends Stats3, and -1 resends every technique slot. Other values do nothing
     * further.
     */
    private void handleTick(ea packet, Player player) {

        DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.c));

        int tick = 0;
        try {
            data.readUTF();
            tick = data.readInt();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        jv p1 = (jv) player;
        by p1NBT = nbt(p1, "pres");

        if (tick == 2)
        {
            // converts the stored DBC values into training points and resets them
            uf un = p1;
            JRMCoreSafe safe = new JRMCoreSafe(p1.q);
            // A zero under JRMCoreH.SkiMax skips the whole conversion, including the resets below.
            int dbckiMax = safe.SAAUR(un, JRMCoreH.SkiMax);
            if(dbckiMax != 0){
                int dbcEvil = safe.SAAUR(un, JRMCoreH.SEvil);
                int dbcHealth = safe.SAAUR(un, JRMCoreH.SHealth);
                int dbcTrainPoint = safe.SAAUR(un, JRMCoreH.STrainPoint);
                int dbckiChargRa = safe.SAAUR(un, JRMCoreH.SkiChargRa);
                int dbckiDash = safe.SAAUR(un, JRMCoreH.SkiDash);
                int dbckiPunch = safe.SAAUR(un, JRMCoreH.SkiPunch);
                int dbckiJump = safe.SAAUR(un, JRMCoreH.SkiJump);
                int dbckiFly = safe.SAAUR(un, JRMCoreH.SkiFly);
                int dbckiAsclvl = safe.SAAUR(un, JRMCoreH.SkiAsclvl);
                int dbckiAscPow = safe.SAAUR(un, JRMCoreH.SkiAscPow);

                p1NBT.a(JRMCoreH.Align, (byte)dbcEvil);

                // Most values convert through calc1 with step 1. dbckiAsclvl uses step 20, while
                // dbcHealth and dbckiMax use calc2 with steps 20 and 10.
                int getTP = 0;
                getTP += calc1(dbckiAscPow,1);
                getTP += calc1(dbckiFly,1);
                getTP += calc1(dbckiJump,1);
                getTP += calc1(dbckiPunch,1);
                getTP += calc1(dbckiDash,1);
                getTP += calc1(dbckiChargRa,1);
                getTP += calc1(dbcTrainPoint,1);
                getTP += calc1(dbckiAsclvl,20);
                getTP += calc2(dbcHealth,20);
                getTP += calc2(dbckiMax,10);

                // The sum is done in int and capped before the short cast, so 32000 existing
                // points plus 1000 store 32767 instead of wrapping.
                p1NBT.a(JRMCoreH.TP, (short) (p1NBT.d(JRMCoreH.TP)+getTP > Short.MAX_VALUE ? Short.MAX_VALUE : p1NBT.d(JRMCoreH.TP)+getTP));

                String un1 = p1.bu;
                // Each source value is written back as 0 under p1.bu once it has been converted.
                safe.SAAUW(0, un1, JRMCoreH.SHealth);
                safe.SAAUW(0, un1, JRMCoreH.SkiMax);
                safe.SAAUW(0, un1, JRMCoreH.SkiChargRa);
                safe.SAAUW(0, un1, JRMCoreH.SkiDash);
                safe.SAAUW(0, un1, JRMCoreH.SkiPunch);
                safe.SAAUW(0, un1, JRMCoreH.SkiJump);
                safe.SAAUW(0, un1, JRMCoreH.SkiFly);
                safe.SAAUW(0, un1, JRMCoreH.SkiAsclvl);
                safe.SAAUW(0, un1, JRMCoreH.SkiAscPow);
                safe.SAAUW(0, un1, JRMCoreH.SEvil);
                safe.SAAUW(0, un1, JRMCoreH.STrainPoint);
            }
        }

        if (tick == 1)
        {
            // Missing entries get defaults here: Align becomes 67, attributes 1 and skill slots
            // "pty", before the values are sent.
            if (p1NBT.a(JRMCoreH.Align) == null)
            {
                p1NBT.a(JRMCoreH.Align, (byte)67);
            }

            byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
            String[] PlyrSkills = new String[JRMCoreH.SkillsNbt.length];

            for(byte i=0;i<JRMCoreH.AttrbtNbt.length;i++){

                if (p1NBT.a(JRMCoreH.AttrbtNbt[i]) == null)
                {
                    p1NBT.a(JRMCoreH.AttrbtNbt[i], (byte)1);
                }
                PlyrAttrbts[i] = p1NBT.c(JRMCoreH.AttrbtNbt[i]);
            }
            for(byte i=0;i<JRMCoreH.SkillsNbt.length;i++){

                if (p1NBT.a(JRMCoreH.SkillsNbt[i]) == null)
                {
                    p1NBT.a(JRMCoreH.SkillsNbt[i], "pty");
                }
                PlyrSkills[i] = p1NBT.i(JRMCoreH.SkillsNbt[i]);
            }

            JRMCoreH.Stats2(player, p1NBT.d(JRMCoreH.TP), p1NBT.c(JRMCoreH.EXP), p1NBT.c(JRMCoreH.Align), PlyrAttrbts);
        }


        if (tick == 3)
        {
            if (p1NBT.a(JRMCoreH.SkillXNbt) == null)
            {
                p1NBT.a(JRMCoreH.SkillXNbt, "pty");
            }

            if (p1NBT.a(JRMCoreH.SkillYNbt) == null)
            {
                p1NBT.a(JRMCoreH.SkillYNbt, "pty");
            }

            String[] PlyrSkills = new String[JRMCoreH.SkillsNbt.length];
            for(byte i=0;i<JRMCoreH.SkillsNbt.length;i++){
                if (p1NBT.a(JRMCoreH.SkillsNbt[i]) == null)
                {
                    p1NBT.a(JRMCoreH.SkillsNbt[i], "pty");
                }
                PlyrSkills[i] = p1NBT.i(JRMCoreH.SkillsNbt[i]);
            }

            JRMCoreH.Stats3(player,PlyrSkills, p1NBT.i(JRMCoreH.SkillXNbt), p1NBT.i(JRMCoreH.SkillYNbt));
        }

        if(tick==-1){
            // Sends each technique slot through JRMCoreH.Tech with its index, the same call
            // handleTech makes for a single slot.
            for(byte i=0;i<JRMCoreH.techNbt.length;i++){
                String string = JRMCoreH.getString(p1,JRMCoreH.techNbt[i]);
                JRMCoreH.Tech(player,i,string);
                System.out.println(string);
            }
        }
    }
    /**
     * Returns the sum of k+l for k from 0 to j-1, which is j*(j-1)/2 + j*l. j 4 with l 1 gives
     * 1+2+3+4 = 10, j 3 with l 20 gives 20+21+22 = 63, and j 0 or negative gives 0.
     */
    int calc1(int j,int l){
        int i = 0;
        for(int k=0;k<j;k++){
            i=i+k+l;
        }return i;
    }
    /**
     * Runs j/l times with integer division, each time adding k*l/50 but at least 1. j 100 and l 20
     * give five steps of 0,0,0,1,1, each counted as 1, for a total of 5. j 1000 and l 10 give 955,
     * and j under l gives 0.
     */
    int calc2(int j,int l){
        int i = 0;
        for(int k=0;k<j/l;k++)
        {
            int z = k*l/50;
            if(z<=0) z=1;
            i+=z;
        }
        return i;
    }

    /**
     * Copies of the JRMCoreH key strings taken at class initialisation, which handleChar,
     * handleCol and handleStats3 use as keys.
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
     * True for 0 to length-1, so negative bytes from a payload fail it.
     */
    private boolean inRange(int i, int length){
        return i >= 0 && i < length;
    }
    /**
     * Every handler that edits stored values fetches the player's data object through this with
     * the fixed string "pres".
     */
    private by nbt(uf o,String s){
        return JRMCoreH.nbt(o,s);
    }
    private void jrmct(int i,String s,Player p){
        JRMCoreH.jrmct(i,s, p);
    }
}
