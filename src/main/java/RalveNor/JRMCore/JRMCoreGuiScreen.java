package RalveNor.JRMCore;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import unnamed.aut;
import unnamed.awe;

/**
 * The data sheet. Pages: 0 character creation (until accepted) or the sheet, 1 skills, 2 and 3
 * server notices, 4 techniques, 5 version notice. Buttons and texts are rebuilt every client tick
 * from JRMCoreH's statics; the screen's own choices, colour and technique draft stay in its fields.
 */
public class JRMCoreGuiScreen extends awe {
	private int pg;
	// creation choices by Ns field number; the colour is mixed from the three sliders
	private byte[] ch = new byte[8];
	private JRMCoreGuiSlider00[] sl = new JRMCoreGuiSlider00[3];
	// technique slot being edited (-1 none) and its draft, fields in techName order
	private int ed = -1;
	private String[] td;
	// texts to draw: {text, x, y}
	private List<Object[]> tx = new ArrayList<Object[]>();

	private static int[] rows = {Ns.raceNum, Ns.genNum, Ns.hairNum, Ns.specNum, Ns.pwrNum, Ns.clNum};
	// by power type
	private static String[][] cls = {JRMCoreH.Classes, JRMCoreH.ClassesDBC, JRMCoreH.Clans};
	private static String[][] clsDesc = {JRMCoreH.ClassesDesc, JRMCoreH.ClassesDBCDesc, JRMCoreH.ClansDesc};
	private static String[][] stats = {JRMCoreH.StatsMC, JRMCoreH.StatsDBC, JRMCoreH.StatsNC};
	// technique fields set with arrows
	private static int[] tfs = {Ns.ttypNum, Ns.tspeNum, Ns.tdamNum, Ns.teffNum, Ns.tcasNum, Ns.tcooNum, Ns.tcolNum, Ns.tdenNum};

	public JRMCoreGuiScreen(int id) {
		this.pg = id;
		// the sheet shows the server's current TP
		if (id == 0) JRMCoreCliTicH.jfct(1);
		for (int c = 0; c < 3; c++) sl[c] = new JRMCoreGuiSlider00(31 + c, 0, 0, "RGB".substring(c, c + 1), 0F, 1F);
	}

	public void JRMCorecheckVersion() {
		JRMCoreClient.mc.a(this);
	}

	@Override
	public void e() {
		A_();
	}

	@Override
	public void A_() {
		i.clear();
		tx.clear();
		int x = g / 2 - 150, y = h / 2 - 110;
		if (pg == 0 && JRMCoreH.Accepted == 0) creation(x, y);
		else if (pg == 0) sheet(x, y);
		else if (pg == 1) skills(x, y);
		else if (pg == 4) techs(x, y);
		else {
			if (pg == 5) {
				t("Installed version: " + Version.version, x, y);
				t("Newest version: " + Version.newest, x, y + 12);
			} else if (JRMCoreH.ask != null) wr(JRMCoreH.ask, x, y, 300);
			i.add(new JRMCoreGuiButtons00(5, g / 2 - 40, y + 190, 80, 20, "Close"));
		}
		if (pg == 1 || pg == 4) i.add(new JRMCoreGuiButtons00(4, x + 240, y + 190, 60, 20, "Back"));
	}

	private void creation(int x, int y) {
		int k = 0;
		for (int n : rows) {
			// a row with nothing allowed (hair without its addon) is left out
			if (!ok(n, ch[n])) continue;
			int ry = y + k++ * 18;
			t(n == Ns.raceNum ? JRMCoreH.race : n == Ns.genNum ? JRMCoreH.gender : n == Ns.hairNum ? JRMCoreH.hair + " " + JRMCoreH.style : n == Ns.specNum ? "Special" : n == Ns.pwrNum ? JRMCoreH.pwrtyp : JRMCoreH.ClassNames[ch[Ns.pwrNum]], x, ry + 4);
			i.add(new JRMCoreGuiButtonsA1(10 + n, x + 70, ry, "<"));
			t(nm(n, ch[n]), x + 90, ry + 4);
			i.add(new JRMCoreGuiButtonsA1(20 + n, x + 180, ry, ">"));
		}
		int p = ch[Ns.pwrNum];
		wr(clsDesc[p][ch[Ns.clNum]], x, wr(JRMCoreH.PwrtypDesc[p], x, y + k * 18 + 4, 210), 210);
		if (JRMCoreH.RaceHairColor[ch[Ns.raceNum]] == -1) {
			t(JRMCoreH.hair + " " + JRMCoreH.color, x + 230, y);
			for (int c = 0; c < 3; c++) {
				sl[c].d = x + 230 + c * 24;
				sl[c].e = y + 12;
				i.add(sl[c]);
			}
			i.add(new JRMCoreGuiButtonC(30, x + 230, y + 144, 68, 16, "", rgb()));
		}
		i.add(new JRMCoreGuiButtons00(1, g / 2 - 40, y + 200, 80, 20, "Accept"));
	}

	private void sheet(int x, int y) {
		byte p = JRMCoreH.Pwrtyp;
		t(JRMCoreH.race + ": " + JRMCoreH.Races[JRMCoreH.Race], x, y);
		t(JRMCoreH.gender + ": " + JRMCoreH.Genders[JRMCoreH.Gender], x, y + 10);
		t(JRMCoreH.pwrtyp + ": " + JRMCoreH.Pwrtyps[p], x, y + 20);
		t(JRMCoreH.ClassNames[p] + ": " + cls[p][JRMCoreH.Class], x, y + 30);
		t("Alignment: " + JRMCoreH.align, x + 170, y);
		short c = JRMCoreH.costAttrbts(JRMCoreH.PlyrAttrbts);
		for (int a = 0; a < JRMCoreH.Attrbts.length; a++) {
			int ay = y + 46 + a * 20;
			t(JRMCoreH.Attrbts[a] + ": " + JRMCoreH.PlyrAttrbts[a], x, ay);
			t((p == 2 ? JRMCoreH.AttrbtNCDesc : JRMCoreH.AttrbtDesc)[a], x, ay + 9);
			if (JRMCoreH.curTP >= c && JRMCoreH.PlyrAttrbts[a] < JRMCoreH.AttrbtMx) i.add(new JRMCoreGuiButtonsA3(40 + a, x + 140, ay, 10, 1));
		}
		for (int s = 0; s < stats[p].length; s++) t(stats[p][s] + ": " + JRMCoreH.StatsPlyrValue[s], x + 170, y + 46 + s * 12);
		t(JRMCoreH.tp + ": " + JRMCoreH.curTP, x + 170, y + 130);
		t(JRMCoreH.cost + ": " + c, x + 170, y + 140);
		i.add(new JRMCoreGuiButtons00(2, g / 2 - 85, y + 190, 80, 20, "Skills"));
		i.add(new JRMCoreGuiButtons00(3, g / 2 + 5, y + 190, 80, 20, "Techniques"));
	}

	private void skills(int x, int y) {
		t(JRMCoreH.tp + ": " + JRMCoreH.curTP, x, y);
		int n = JRMCoreH.SklSlt(JRMCoreH.PlyrAttrbts), k = 0;
		boolean free = false;
		for (int s = 0; s < n; s++) {
			String sk = JRMCoreH.PlyrSkills[s], nm = JRMCoreH.SklName(sk, JRMCoreH.vlblSkls, JRMCoreH.vlblSklsNms);
			int sy = y + 14 + s * 12;
			free |= sk.contains("pty");
			if (nm.equals("error")) { t((s + 1) + ". -", x, sy); continue; }
			t((s + 1) + ". " + nm + " " + (1 + Integer.parseInt(sk.substring(2))), x, sy);
			i.add(new JRMCoreGuiButtonsA2(60 + s, x + 130, sy, "h^"));
			i.add(new JRMCoreGuiButtonsA2(70 + s, x + 142, sy, "hv"));
			i.add(new JRMCoreGuiButtons00(50 + s, x + 156, sy, 40, 10, "Forget"));
		}
		rsk(JRMCoreH.PlyrSkillX, JRMCoreH.vlblRSkls, JRMCoreH.vlblRSklsNms, 80, x, y + 140);
		rsk(JRMCoreH.PlyrSkillY, JRMCoreH.vlblCSkls, JRMCoreH.vlblCSklsNms, 81, x, y + 152);
		String sy = JRMCoreH.PlyrSkillY;
		if (sy != null && sy.contains("Sai")) for (int b = 0; b < JRMCoreH.SaiYSkls.length; b++) {
			i.add(new JRMCoreGuiButtons00(100 + b, x + b * 34, y + 166, 30, 12, JRMCoreH.SaiYSkls[b] + (sy.contains(JRMCoreH.SaiYSkls[b]) ? " +" : " -")));
		}
		// skills not held yet, learnt into a free slot for their TP
		for (int s = 0; s < JRMCoreH.vlblSkls.length; s++) {
			if (JRMCoreH.SklLvl(s) > 0) continue;
			int c = JRMCoreH.vlblSklsLvl[s][0] * 5, ly = y + 14 + k++ * 12;
			t(JRMCoreH.vlblSklsNms[s] + " " + JRMCoreH.cost + ": " + c, x + 214, ly);
			if (free && JRMCoreH.curTP >= c) i.add(new JRMCoreGuiButtonsA3(90 + s, x + 200, ly, 10, 1));
		}
	}

	// racial skill with its level and a level up
	private void rsk(String s, String[] codes, String[] names, int id, int x, int y) {
		String nm = s == null ? "error" : JRMCoreH.SklName(s, codes, names);
		if (nm.equals("error")) return;
		t(nm + " " + (1 + Integer.parseInt(s.substring(2))), x, y);
		i.add(new JRMCoreGuiButtonsA2(id, x + 130, y, "h^"));
	}

	private void techs(int x, int y) {
		for (int s = 0; s < 4; s++) {
			String[] t = JRMCoreH.tech((byte) s);
			int sy = y + s * 14;
			t((s + 1) + ". " + (t == null ? "-" : t[Ns.tnamNum] + " " + JRMCoreH.techTypes[Integer.parseInt(t[Ns.ttypNum])] + " " + JRMCoreH.techName[Ns.tdamNum] + ": " + t[Ns.tdamNum] + " " + JRMCoreH.techName[Ns.tcosNum] + ": " + JRMCoreH.costEnAt(t)), x, sy);
			i.add(new JRMCoreGuiButtonsA2(110 + s, x + 250, sy, "h^"));
			i.add(new JRMCoreGuiButtonsA2(120 + s, x + 262, sy, "hv"));
			i.add(new JRMCoreGuiButtons00(130 + s, x + 276, sy, 30, 10, "Edit"));
		}
		if (ed < 0) return;
		td[Ns.tcosNum] = "" + JRMCoreH.costEnAt(td);
		t((ed + 1) + ". " + JRMCoreH.techName[Ns.tnamNum] + ": " + td[Ns.tnamNum] + "_", x, y + 62);
		for (int k = 0; k < tfs.length; k++) {
			int n = tfs[k], fx = x + k / 4 * 160, fy = y + 76 + k % 4 * 12, v = Integer.parseInt(td[n]);
			i.add(new JRMCoreGuiButtonsA2(140 + n, fx, fy, "<"));
			i.add(new JRMCoreGuiButtonsA2(160 + n, fx + 12, fy, ">"));
			t(JRMCoreH.techName[n] + ": " + (n == Ns.ttypNum ? JRMCoreH.techTypes[v] : n == Ns.tspeNum ? JRMCoreH.techSpeed[v / 8] + " " + v : n == Ns.teffNum ? JRMCoreH.techEffects[v] : n == Ns.tcolNum ? JRMCoreH.techColName[v] : td[n]), fx + 26, fy + 1);
		}
		t(JRMCoreH.techName[Ns.tcosNum] + ": " + td[Ns.tcosNum] + "  " + JRMCoreH.techName[Ns.tacqNum] + ": " + JRMCoreH.techAcquired[1] + "  " + JRMCoreH.techName[Ns.townNum] + ": " + f.h.bu, x, y + 128);
		aut b = new JRMCoreGuiButtons00(180, x, y + 144, 60, 20, "Save");
		b.h = td[Ns.tnamNum].length() >= JRMCoreH.techMin[Ns.tnamNum];
		i.add(b);
	}

	@Override
	protected void a(aut b) {
		int id = b.g;
		if (id == 1) {
			snd();
			JRMCoreH.Char((byte) Ns.accNum, (byte) 1);
			// the client's fields follow the next player-list broadcast, read in game
			f.a((awe) null);
		}
		else if (id == 2) { pg = 1; JRMCoreH.jrmct(3); JRMCoreCliTicH.jfct(1); }
		else if (id == 3) { pg = 4; ed = -1; JRMCoreCliTicH.jfct(-1); }
		else if (id == 4) pg = 0;
		else if (id == 5) f.a((awe) null);
		else if (id > 10 && id < 28) { step(id % 10, id < 20 ? -1 : 1); snd(); }
		else if (id >= 40 && id < 46) JRMCoreH.Upg((byte) (id - 40));
		else if (id >= 50 && id < 110) {
			int k = id % 10;
			if (id < 60) JRMCoreH.Skll((byte) 2, (byte) k);
			else if (id < 70) JRMCoreH.Skll((byte) 3, (byte) k);
			else if (id < 80) JRMCoreH.Skll((byte) 4, (byte) k);
			else if (id < 90) JRMCoreH.Skll((byte) 3, (byte) (100 + k));
			else if (id < 100) JRMCoreH.Skll((byte) 1, (byte) k);
			else JRMCoreH.Skll((byte) 5, (byte) (JRMCoreH.PlyrSkillY.contains(JRMCoreH.SaiYSkls[k]) ? 1 : 0), (byte) k);
			// the server does not answer, so ask for the skills and the TP again
			JRMCoreH.jrmct(3);
			JRMCoreCliTicH.jfct(1);
		}
		else if (id >= 110 && id < 130) {
			JRMCoreH.Tech((byte) (id % 10), id < 120 ? "up;;;" : "dn;;;");
			JRMCoreCliTicH.jfct(-1);
		}
		else if (id >= 130 && id < 134) {
			ed = id - 130;
			String[] t = JRMCoreH.tech((byte) ed);
			td = t != null ? t.clone() : new String[JRMCoreH.techBase.length];
			if (t == null) {
				for (int n = 0; n < td.length; n++) td[n] = "" + JRMCoreH.techBase[n];
				td[Ns.tnamNum] = "";
			}
		}
		else if (id >= 140 && id < 180) {
			int n = (id - 140) % 20, v = Integer.parseInt(td[n]) + (id < 160 ? -1 : 1) * JRMCoreH.techUpg[n];
			td[n] = "" + Math.max(JRMCoreH.techMin[n], Math.min(JRMCoreH.techMax[n], v));
		}
		else if (id == 180) {
			td[Ns.tacqNum] = "1";
			td[Ns.townNum] = f.h.bu;
			td[Ns.tcosNum] = "" + JRMCoreH.costEnAt(td);
			String s = td[0];
			for (int n = 1; n < td.length; n++) s += ";" + td[n];
			JRMCoreH.Tech((byte) ed, s);
			ed = -1;
		}
		// the page shows the change at once
		A_();
	}

	@Override
	protected void a(char c, int key) {
		// typing names the technique being edited
		if (pg == 4 && ed >= 0 && key != Keyboard.KEY_ESCAPE) {
			String s = td[Ns.tnamNum];
			if (key == Keyboard.KEY_BACK && s.length() > 0) td[Ns.tnamNum] = s.substring(0, s.length() - 1);
			else if (c >= ' ' && c != ';' && s.length() < JRMCoreH.techMax[Ns.tnamNum]) td[Ns.tnamNum] = s + c;
		}
		else super.a(c, key);
	}

	@Override
	protected void b(int mx, int my, int which) {
		// a slider let go sends the new colour
		boolean drag = sl[0].dragging || sl[1].dragging || sl[2].dragging;
		super.b(mx, my, which);
		if (drag) snd();
	}

	@Override
	public void a(int mx, int my, float partial) {
		super.a(mx, my, partial);
		for (Object[] t : tx) b(o, (String) t[0], (Integer) t[1], (Integer) t[2], 16777215);
	}

	// creation: options of field n, whether choice v is allowed, its name
	private int len(int n) {
		int r = ch[Ns.raceNum];
		return n == Ns.raceNum ? JRMCoreH.Races.length : n == Ns.genNum ? JRMCoreH.RaceGenders[r] : n == Ns.hairNum ? JRMCoreH.Hairs.length : n == Ns.specNum ? JRMCoreH.Specials[r] : n == Ns.pwrNum ? JRMCoreH.Pwrtyps.length : cls[ch[Ns.pwrNum]].length;
	}

	private boolean ok(int n, int v) {
		return v < len(n) && (n == Ns.raceNum ? JRMCoreH.Allow(JRMCoreH.RaceAllow[v]) : n == Ns.hairNum ? JRMCoreH.Allow(JRMCoreH.HairsAllow[v])
				: n != Ns.pwrNum || v == 0 || JRMCoreH.Allow(JRMCoreH.PwrtypAllow[v]) && JRMCoreH.RaceCanHavePwr[ch[Ns.raceNum]].contains("" + v));
	}

	private String nm(int n, int v) {
		return n == Ns.raceNum ? JRMCoreH.Races[v] : n == Ns.genNum ? JRMCoreH.Genders[v] : n == Ns.hairNum ? JRMCoreH.Hairs[v] : n == Ns.specNum ? "" + (v + 1) : n == Ns.pwrNum ? JRMCoreH.Pwrtyps[v] : cls[ch[Ns.pwrNum]][v];
	}

	// next allowed choice of field n in direction d; choices no longer allowed fall back to 0
	private void step(int n, int d) {
		for (int k = 1, l = len(n); k < l; k++) {
			int v = ((ch[n] + d * k) % l + l) % l;
			if (ok(n, v)) { ch[n] = (byte) v; break; }
		}
		for (int m : rows) if (!ok(m, ch[m])) ch[m] = 0;
	}

	private int rgb() {
		int c = 0;
		for (JRMCoreGuiSlider00 s : sl) c = c << 8 | (int) (s.sliderValue * 255);
		return c;
	}

	// sends every choice and the colour (a fixed race colour when the race has one)
	private void snd() {
		for (int n : rows) JRMCoreH.Char((byte) n, ch[n]);
		int fc = JRMCoreH.RaceHairColor[ch[Ns.raceNum]];
		JRMCoreH.Col(fc == -1 ? rgb() : fc, (byte) Ns.colNum);
	}

	private void t(String s, int x, int y) {
		tx.add(new Object[]{s, x, y});
	}

	// wraps s to w pixels, returns the y below it
	private int wr(String s, int x, int y, int w) {
		String l = null;
		for (String wd : s.split(" ")) {
			if (l != null && o.a(l + " " + wd) > w) { t(l, x, y); y += 10; l = null; }
			l = l == null ? wd : l + " " + wd;
		}
		t(l, x, y);
		return y + 10;
	}
}
