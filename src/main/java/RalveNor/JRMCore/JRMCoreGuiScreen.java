/*
 * Builds and draws the mod's data sheet, whose page is chosen by the constructor and changed by
 * buttons 2, 3 and 4. Every call to A_, from e() and after each click, clears the buttons in i and
 * the queued texts, then rebuilds them from the page, from JRMCoreH's statics and from this
 * screen's own fields. Clicks in a(aut) are routed by button id range. Some send requests through
 * JRMCoreH (Char, Col, Upg, Skll, Tech); others change only the local choices or the technique
 * draft. Texts are only queued while the screen is built and are drawn on top in a(int, int,
 * float).
 */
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
	/**
	 * Pages 0, 1 and 4 have their own builders; every other value, 2, 3 and 5 included, takes the
	 * notice branch of A_, and only 5 shows the versions.
	 */
	private int page;
	// creation choices by Ns field number; the colour is mixed from the three sliders
	private byte[] choice = new byte[8];
	/**
	 * Built once in the constructor and added again on each rebuild, so their values survive the
	 * rebuild; only their d and e are reassigned in creation.
	 */
	private JRMCoreGuiSlider00[] sliders = new JRMCoreGuiSlider00[3];
	// technique slot being edited (-1 none) and its draft, fields in techName order
	private int editing = -1;
	/**
	 * Stays null until an Edit button (130 to 133) fills it; techs and the key handler read it
	 * only while editing is 0 or more.
	 */
	private String[] draft;
	// texts to draw: {text, x, y}
	private List<Object[]> texts = new ArrayList<Object[]>();

	/**
	 * The fields shown in creation, in screen order, also sent by sendChoices and reset by step.
	 * Buttons 10 + n and 20 + n must fall within 11 to 27 for a(aut), so each field number here
	 * must lie between 1 and 7.
	 */
	private static int[] rows = {Ns.raceNum, Ns.genNum, Ns.hairNum, Ns.specNum, Ns.pwrNum, Ns.clNum};
	// by power type
	private static String[][] classes = {JRMCoreH.Classes, JRMCoreH.ClassesDBC, JRMCoreH.Clans};
	/**
	 * Each row is indexed by power type: 0, 1 and 2 line up with classes, so a class index from
	 * classes[p] is valid here too.
	 */
	private static String[][] classDescs = {JRMCoreH.ClassesDesc, JRMCoreH.ClassesDBCDesc, JRMCoreH.ClansDesc};
	private static String[][] stats = {JRMCoreH.StatsMC, JRMCoreH.StatsDBC, JRMCoreH.StatsNC};
	// technique fields set with arrows
	private static int[] techFields = {Ns.ttypNum, Ns.tspeNum, Ns.tdamNum, Ns.teffNum, Ns.tcasNum, Ns.tcooNum, Ns.tcolNum, Ns.tdenNum};

	/**
	 * Built with page 5 by JRMCoreClient.register, and with 0 or another page by callers that open
	 * the sheet or a notice.
	 */
	public JRMCoreGuiScreen(int id) {
		this.page = id;
		// the sheet shows the server's current TP
		if (id == 0) JRMCoreCliTicH.jfct(1);
		// The three sliders get ids 31, 32 and 33 with labels R, G and B and a range of 0 to 1,
		// the order rgb() packs them in.
		for (int c = 0; c < 3; c++) sliders[c] = new JRMCoreGuiSlider00(31 + c, 0, 0, "RGB".substring(c, c + 1), 0F, 1F);
	}

	/**
	 * Passes this screen to JRMCoreClient.mc's a; the instance made in JRMCoreClient.register is
	 * built with page 5, the version page.
	 */
	public void JRMCorecheckVersion() {
		JRMCoreClient.mc.a(this);
	}

	@Override
	public void e() {
		A_();
	}

	@Override
	public void A_() {
		// Both lists are emptied first, so buttons and texts from an earlier page or an earlier
		// state never stay behind.
		i.clear();
		texts.clear();
		// The origin of a block 300 wide, starting 150 left of g / 2 and 110 above h / 2; every
		// builder places its parts relative to it.
		int x = g / 2 - 150, y = h / 2 - 110;
		// A zero JRMCoreH.Accepted shows creation on page 0; once the tick sets it nonzero, the
		// same page shows the sheet.
		if (page == 0 && JRMCoreH.Accepted == 0) creation(x, y);
		else if (page == 0) sheet(x, y);
		else if (page == 1) skills(x, y);
		else if (page == 4) techs(x, y);
		else {
			if (page == 5) {
				text("Installed version: " + Version.version, x, y);
				text("Newest version: " + Version.newest, x, y + 12);
			} else if (JRMCoreH.ask != null) wrap(JRMCoreH.ask, x, y, 300);
			// Close (id 5) is shown on the version page and on every notice page.
			i.add(new JRMCoreGuiButtons00(5, g / 2 - 40, y + 190, 80, 20, "Close"));
		}
		// Back (id 4) sets the page to 0 on the skills and techniques pages.
		if (page == 1 || page == 4) i.add(new JRMCoreGuiButtons00(4, x + 240, y + 190, 60, 20, "Back"));
	}

	private void creation(int x, int y) {
		// k counts only the rows actually drawn, so a skipped row leaves no gap and the
		// descriptions start just under the last one.
		int k = 0;
		for (int n : rows) {
			// a row with nothing allowed (hair without its addon) is left out
			if (!allowed(n, choice[n])) continue;
			int ry = y + k++ * 18;
			// The last row is the class, titled by ClassNames of the chosen power type; the hair
			// row joins the hair and style words.
			text(n == Ns.raceNum ? JRMCoreH.race : n == Ns.genNum ? JRMCoreH.gender : n == Ns.hairNum ? JRMCoreH.hair + " " + JRMCoreH.style : n == Ns.specNum ? "Special" : n == Ns.pwrNum ? JRMCoreH.pwrtyp : JRMCoreH.ClassNames[choice[Ns.pwrNum]], x, ry + 4);
			// Id 10 + n steps back and 20 + n steps forward; a(aut) gets n back as id % 10.
			i.add(new JRMCoreGuiButtonsA1(10 + n, x + 70, ry, "<"));
			text(choiceName(n, choice[n]), x + 90, ry + 4);
			i.add(new JRMCoreGuiButtonsA1(20 + n, x + 180, ry, ">"));
		}
		int p = choice[Ns.pwrNum];
		// The inner wrap returns the y under the power type text, so the class description follows
		// it, both 210 pixels wide.
		wrap(classDescs[p][choice[Ns.clNum]], x, wrap(JRMCoreH.PwrtypDesc[p], x, y + k * 18 + 4, 210), 210);
		// -1 means the race's hair colour is mixed with the sliders; any other value is a fixed
		// colour sent by sendChoices instead.
		if (JRMCoreH.RaceHairColor[choice[Ns.raceNum]] == -1) {
			text(JRMCoreH.hair + " " + JRMCoreH.color, x + 230, y);
			for (int c = 0; c < 3; c++) {
				sliders[c].d = x + 230 + c * 24;
				sliders[c].e = y + 12;
				i.add(sliders[c]);
			}
			// Button 30 shows rgb() as a preview; a(aut) has no branch for id 30, so clicking it
			// only rebuilds.
			i.add(new JRMCoreGuiButtonC(30, x + 230, y + 144, 68, 16, "", rgb()));
		}
		// Accept is id 1.
		i.add(new JRMCoreGuiButtons00(1, g / 2 - 40, y + 200, 80, 20, "Accept"));
	}

	private void sheet(int x, int y) {
		byte p = JRMCoreH.Pwrtyp;
		text(JRMCoreH.race + ": " + JRMCoreH.Races[JRMCoreH.Race], x, y);
		text(JRMCoreH.gender + ": " + JRMCoreH.Genders[JRMCoreH.Gender], x, y + 10);
		text(JRMCoreH.pwrtyp + ": " + JRMCoreH.Pwrtyps[p], x, y + 20);
		text(JRMCoreH.ClassNames[p] + ": " + classes[p][JRMCoreH.Class], x, y + 30);
		text("Alignment: " + JRMCoreH.align, x + 170, y);
		// One cost for every attribute, worked out from the current attributes; the plus buttons
		// appear only while curTP covers it.
		short c = JRMCoreH.costAttrbts(JRMCoreH.PlyrAttrbts);
		for (int a = 0; a < JRMCoreH.Attrbts.length; a++) {
			int ay = y + 46 + a * 20;
			text(JRMCoreH.Attrbts[a] + ": " + JRMCoreH.PlyrAttrbts[a], x, ay);
			// Power type 2 takes its attribute texts from AttrbtNCDesc, the others from
			// AttrbtDesc.
			text((p == 2 ? JRMCoreH.AttrbtNCDesc : JRMCoreH.AttrbtDesc)[a], x, ay + 9);
			// Id 40 + a raises attribute a through JRMCoreH.Upg; a full attribute at AttrbtMx gets
			// no button.
			if (JRMCoreH.curTP >= c && JRMCoreH.PlyrAttrbts[a] < JRMCoreH.AttrbtMx) i.add(new JRMCoreGuiButtonsA3(40 + a, x + 140, ay, 10, 1));
		}
		// Stat names come from the power type's row of stats, and the values from StatsPlyrValue
		// at the same index.
		for (int s = 0; s < stats[p].length; s++) text(stats[p][s] + ": " + JRMCoreH.StatsPlyrValue[s], x + 170, y + 46 + s * 12);
		text(JRMCoreH.tp + ": " + JRMCoreH.curTP, x + 170, y + 130);
		text(JRMCoreH.cost + ": " + c, x + 170, y + 140);
		// Skills is id 2 and Techniques id 3.
		i.add(new JRMCoreGuiButtons00(2, g / 2 - 85, y + 190, 80, 20, "Skills"));
		i.add(new JRMCoreGuiButtons00(3, g / 2 + 5, y + 190, 80, 20, "Techniques"));
	}

	private void skills(int x, int y) {
		text(JRMCoreH.tp + ": " + JRMCoreH.curTP, x, y);
		// n, the number of usable slots, comes from the attributes through SklSlt; k counts listed
		// unlearnt skills.
		int n = JRMCoreH.SklSlt(JRMCoreH.PlyrAttrbts), k = 0;
		boolean free = false;
		for (int s = 0; s < n; s++) {
			String skill = JRMCoreH.PlyrSkills[s], name = JRMCoreH.SklName(skill, JRMCoreH.vlblSkls, JRMCoreH.vlblSklsNms);
			int sy = y + 14 + s * 12;
			// Learn buttons are offered only if some usable slot holds "pty", which the tests show
			// as an empty slot.
			free |= skill.contains("pty");
			if (name.equals("error")) { text((s + 1) + ". -", x, sy); continue; }
			// A code holds a two-letter skill and its level from index 2, shown one higher: "JP1"
			// is listed as "Jump 2".
			text((s + 1) + ". " + name + " " + (1 + Integer.parseInt(skill.substring(2))), x, sy);
			// Ids 60 + s raise, 70 + s lower and 50 + s forget; a(aut) takes the slot as id % 10,
			// so up to ten slots map back.
			i.add(new JRMCoreGuiButtonsA2(60 + s, x + 130, sy, "h^"));
			i.add(new JRMCoreGuiButtonsA2(70 + s, x + 142, sy, "hv"));
			i.add(new JRMCoreGuiButtons00(50 + s, x + 156, sy, 40, 10, "Forget"));
		}
		// Ids 80 and 81 level up the two racial skills; a(aut) sends them as Skll(3, 100) and
		// Skll(3, 101).
		racialSkill(JRMCoreH.PlyrSkillX, JRMCoreH.vlblRSkls, JRMCoreH.vlblRSklsNms, 80, x, y + 140);
		racialSkill(JRMCoreH.PlyrSkillY, JRMCoreH.vlblCSkls, JRMCoreH.vlblCSklsNms, 81, x, y + 152);
		String sy = JRMCoreH.PlyrSkillY;
		// Button 100 + b toggles Saiyan skill b, marked " +" when PlyrSkillY already holds its
		// code.
		if (sy != null && sy.contains("Sai")) for (int b = 0; b < JRMCoreH.SaiYSkls.length; b++) {
			i.add(new JRMCoreGuiButtons00(100 + b, x + b * 34, y + 166, 30, 12, JRMCoreH.SaiYSkls[b] + (sy.contains(JRMCoreH.SaiYSkls[b]) ? " +" : " -")));
		}
		// skills not held yet, learnt into a free slot for their TP
		for (int s = 0; s < JRMCoreH.vlblSkls.length; s++) {
			// A skill with a level above 0 is already held and is not offered.
			if (JRMCoreH.SklLvl(s) > 0) continue;
			// The learning cost is five times the first entry of vlblSklsLvl, e.g. 4 * 5 = 20 TP
			// for Jump in the tests.
			int c = JRMCoreH.vlblSklsLvl[s][0] * 5, ly = y + 14 + k++ * 12;
			text(JRMCoreH.vlblSklsNms[s] + " " + JRMCoreH.cost + ": " + c, x + 214, ly);
			// Id 90 + s maps back to skill s by id % 10, so this keeps to 90 to 99 only while
			// vlblSkls has at most ten entries.
			if (free && JRMCoreH.curTP >= c) i.add(new JRMCoreGuiButtonsA3(90 + s, x + 200, ly, 10, 1));
		}
	}

	// racial skill with its level and a level up
	private void racialSkill(String s, String[] codes, String[] names, int id, int x, int y) {
		// A null code becomes "error" here, so the substring below never runs on null.
		String name = s == null ? "error" : JRMCoreH.SklName(s, codes, names);
		if (name.equals("error")) return;
		text(name + " " + (1 + Integer.parseInt(s.substring(2))), x, y);
		i.add(new JRMCoreGuiButtonsA2(id, x + 130, y, "h^"));
	}

	private void techs(int x, int y) {
		// Four slots; JRMCoreH.tech gives null for an empty one, shown as "-". Ids 110 + s move a
		// technique up, 120 + s down and 130 + s edit it.
		for (int s = 0; s < 4; s++) {
			String[] tech = JRMCoreH.tech((byte) s);
			int sy = y + s * 14;
			text((s + 1) + ". " + (tech == null ? "-" : tech[Ns.tnamNum] + " " + JRMCoreH.techTypes[Integer.parseInt(tech[Ns.ttypNum])] + " " + JRMCoreH.techName[Ns.tdamNum] + ": " + tech[Ns.tdamNum] + " " + JRMCoreH.techName[Ns.tcosNum] + ": " + JRMCoreH.costEnAt(tech)), x, sy);
			i.add(new JRMCoreGuiButtonsA2(110 + s, x + 250, sy, "h^"));
			i.add(new JRMCoreGuiButtonsA2(120 + s, x + 262, sy, "hv"));
			i.add(new JRMCoreGuiButtons00(130 + s, x + 276, sy, 30, 10, "Edit"));
		}
		if (editing < 0) return;
		// The cost is recomputed from the draft on every rebuild, so each arrow click shows the
		// new cost at once.
		draft[Ns.tcosNum] = "" + JRMCoreH.costEnAt(draft);
		text((editing + 1) + ". " + JRMCoreH.techName[Ns.tnamNum] + ": " + draft[Ns.tnamNum] + "_", x, y + 62);
		for (int k = 0; k < techFields.length; k++) {
			// Eight fields in two columns of four: k / 4 picks the column and k % 4 the row, so k
			// = 5 sits at x + 160, y + 88.
			int n = techFields[k], fx = x + k / 4 * 160, fy = y + 76 + k % 4 * 12, v = Integer.parseInt(draft[n]);
			// Ids 140 + n and 160 + n; a(aut) gets n back as (id - 140) % 20, so field numbers
			// must stay below 20.
			i.add(new JRMCoreGuiButtonsA2(140 + n, fx, fy, "<"));
			i.add(new JRMCoreGuiButtonsA2(160 + n, fx + 12, fy, ">"));
			// Speed shows its name from techSpeed[v / 8] beside the raw value; type, effect and
			// colour are shown by name.
			text(JRMCoreH.techName[n] + ": " + (n == Ns.ttypNum ? JRMCoreH.techTypes[v] : n == Ns.tspeNum ? JRMCoreH.techSpeed[v / 8] + " " + v : n == Ns.teffNum ? JRMCoreH.techEffects[v] : n == Ns.tcolNum ? JRMCoreH.techColName[v] : draft[n]), fx + 26, fy + 1);
		}
		text(JRMCoreH.techName[Ns.tcosNum] + ": " + draft[Ns.tcosNum] + "  " + JRMCoreH.techName[Ns.tacqNum] + ": " + JRMCoreH.techAcquired[1] + "  " + JRMCoreH.techName[Ns.townNum] + ": " + f.h.bu, x, y + 128);
		aut b = new JRMCoreGuiButtons00(180, x, y + 144, 60, 20, "Save");
		// b.h is set from whether the typed name has at least techMin[tnamNum] characters.
		b.h = draft[Ns.tnamNum].length() >= JRMCoreH.techMin[Ns.tnamNum];
		i.add(b);
	}

	@Override
	protected void a(aut b) {
		// The id decides the action; ranges are grouped by tens as the builders assign them.
		int id = b.g;
		if (id == 1) {
			// The choices go out before the accept flag, so the character is accepted with the
			// last choices.
			sendChoices();
			JRMCoreH.Char((byte) Ns.accNum, (byte) 1);
			// the client's fields follow the next player-list broadcast, read in game
			f.a((awe) null);
		}
		else if (id == 2) { page = 1; JRMCoreH.jrmct(3); JRMCoreCliTicH.jfct(1); }
		else if (id == 3) { page = 4; editing = -1; JRMCoreCliTicH.jfct(-1); }
		else if (id == 4) page = 0;
		else if (id == 5) f.a((awe) null);
		else if (id > 10 && id < 28) { step(id % 10, id < 20 ? -1 : 1); sendChoices(); }
		else if (id >= 40 && id < 46) JRMCoreH.Upg((byte) (id - 40));
		else if (id >= 50 && id < 110) {
			// Within each group of ten, k is the slot, the skill index or the Saiyan skill index.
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
			// The slot's technique goes one slot up or down; the test shows 120 moving slot 0 to
			// slot 1 and leaving 0 empty.
			JRMCoreH.Tech((byte) (id % 10), id < 120 ? "up;;;" : "dn;;;");
			JRMCoreCliTicH.jfct(-1);
		}
		else if (id >= 130 && id < 134) {
			editing = id - 130;
			String[] tech = JRMCoreH.tech((byte) editing);
			// An existing technique is cloned, so editing the draft leaves JRMCoreH's array alone
			// until Save.
			draft = tech != null ? tech.clone() : new String[JRMCoreH.techBase.length];
			if (tech == null) {
				// A new technique starts from techBase with an empty name, so Save stays unset
				// until a name is typed.
				for (int n = 0; n < draft.length; n++) draft[n] = "" + JRMCoreH.techBase[n];
				draft[Ns.tnamNum] = "";
			}
		}
		else if (id >= 140 && id < 180) {
			// Each click moves the field by its techUpg step, then the value is clamped between
			// techMin and techMax.
			int n = (id - 140) % 20, v = Integer.parseInt(draft[n]) + (id < 160 ? -1 : 1) * JRMCoreH.techUpg[n];
			draft[n] = "" + Math.max(JRMCoreH.techMin[n], Math.min(JRMCoreH.techMax[n], v));
		}
		else if (id == 180) {
			// Save marks the technique acquired, sets the owner and the final cost, then joins the
			// fields with ";" in field order; for this reason the key handler refuses ";" in
			// names.
			draft[Ns.tacqNum] = "1";
			draft[Ns.townNum] = f.h.bu;
			draft[Ns.tcosNum] = "" + JRMCoreH.costEnAt(draft);
			String s = draft[0];
			for (int n = 1; n < draft.length; n++) s += ";" + draft[n];
			JRMCoreH.Tech((byte) editing, s);
			// Saving closes the editor, so techs stops reading the draft.
			editing = -1;
		}
		// the page shows the change at once
		A_();
	}

	@Override
	protected void a(char c, int key) {
		// typing names the technique being edited
		if (page == 4 && editing >= 0 && key != Keyboard.KEY_ESCAPE) {
			// Escape still reaches super; while editing, every other key is kept here, so only
			// backspace and printable characters change anything, up to techMax[tnamNum]
			// characters.
			String s = draft[Ns.tnamNum];
			if (key == Keyboard.KEY_BACK && s.length() > 0) draft[Ns.tnamNum] = s.substring(0, s.length() - 1);
			else if (c >= ' ' && c != ';' && s.length() < JRMCoreH.techMax[Ns.tnamNum]) draft[Ns.tnamNum] = s + c;
		}
		else super.a(c, key);
	}

	@Override
	protected void b(int mx, int my, int which) {
		// a slider let go sends the new colour
		boolean drag = sliders[0].dragging || sliders[1].dragging || sliders[2].dragging;
		super.b(mx, my, which);
		if (drag) sendChoices();
	}

	@Override
	public void a(int mx, int my, float partial) {
		super.a(mx, my, partial);
		// super draws first, then every queued text on top in white, 16777215 being 0xFFFFFF.
		for (Object[] entry : texts) b(o, (String) entry[0], (Integer) entry[1], (Integer) entry[2], 16777215);
	}

	// creation: options of field n, whether choice v is allowed, its name
	private int choiceCount(int n) {
		int r = choice[Ns.raceNum];
		// Gender and special counts depend on the chosen race, the class count on the chosen power
		// type; the others are plain array lengths.
		return n == Ns.raceNum ? JRMCoreH.Races.length : n == Ns.genNum ? JRMCoreH.RaceGenders[r] : n == Ns.hairNum ? JRMCoreH.Hairs.length : n == Ns.specNum ? JRMCoreH.Specials[r] : n == Ns.pwrNum ? JRMCoreH.Pwrtyps.length : classes[choice[Ns.pwrNum]].length;
	}

	private boolean allowed(int n, int v) {
		// Out of range is never allowed. Race and hair need their Allow flag; power type 0 is
		// always allowed, and any other needs its Allow flag and its digit in the race's
		// RaceCanHavePwr. Other fields only need to be in range.
		return v < choiceCount(n) && (n == Ns.raceNum ? JRMCoreH.Allow(JRMCoreH.RaceAllow[v]) : n == Ns.hairNum ? JRMCoreH.Allow(JRMCoreH.HairsAllow[v])
				: n != Ns.pwrNum || v == 0 || JRMCoreH.Allow(JRMCoreH.PwrtypAllow[v]) && JRMCoreH.RaceCanHavePwr[choice[Ns.raceNum]].contains("" + v));
	}

	private String choiceName(int n, int v) {
		// Specials are numbered from 1, so choice 0 shows "1".
		return n == Ns.raceNum ? JRMCoreH.Races[v] : n == Ns.genNum ? JRMCoreH.Genders[v] : n == Ns.hairNum ? JRMCoreH.Hairs[v] : n == Ns.specNum ? "" + (v + 1) : n == Ns.pwrNum ? JRMCoreH.Pwrtyps[v] : classes[choice[Ns.pwrNum]][v];
	}

	// next allowed choice of field n in direction d; choices no longer allowed fall back to 0
	private void step(int n, int d) {
		// Tries each other option in turn in direction d; the second modulo keeps negatives in
		// range, e.g. choice 0, d = -1, l = 3 gives (-1 % 3 + 3) % 3 = 2. If none is allowed, the
		// choice is unchanged.
		for (int k = 1, l = choiceCount(n); k < l; k++) {
			int v = ((choice[n] + d * k) % l + l) % l;
			if (allowed(n, v)) { choice[n] = (byte) v; break; }
		}
		// Changing one field, such as race, can leave another out of range or disallowed; those
		// fall back to 0.
		for (int m : rows) if (!allowed(m, choice[m])) choice[m] = 0;
	}

	private int rgb() {
		int c = 0;
		// Red ends in bits 16 to 23, green in 8 to 15 and blue in 0 to 7: red 0.5 with the others
		// 0 gives (int) 127.5 = 127, so 127 << 16.
		for (JRMCoreGuiSlider00 s : sliders) c = c << 8 | (int) (s.sliderValue * 255);
		return c;
	}

	// sends every choice and the colour (a fixed race colour when the race has one)
	private void sendChoices() {
		// Every row is sent each time, not only the one that changed.
		for (int n : rows) JRMCoreH.Char((byte) n, choice[n]);
		int fc = JRMCoreH.RaceHairColor[choice[Ns.raceNum]];
		JRMCoreH.Col(fc == -1 ? rgb() : fc, (byte) Ns.colNum);
	}

	private void text(String s, int x, int y) {
		texts.add(new Object[]{s, x, y});
	}

	// wraps s to w pixels, returns the y below it
	private int wrap(String s, int x, int y, int w) {
		// Greedy by words: a line is flushed when the next word would make it wider than w as
		// measured by o.a, so a single word wider than w still gets its own line.
		String line = null;
		for (String word : s.split(" ")) {
			if (line != null && o.a(line + " " + word) > w) { text(line, x, y); y += 10; line = null; }
			line = line == null ? word : line + " " + word;
		}
		text(line, x, y);
		// The returned y is one 10-pixel line below the last line drawn.
		return y + 10;
	}
}
