/*
 * Draws HUD bars and their numbers from static values in JRMCoreH: a body bar, an energy bar with
 * a BP and release line, a charge bar, a rage strip, and a four-slot technique column with a
 * selection marker. Each method binds a texture through mc.N.a before its b calls. Where a bar has
 * a fill, its length is current over maximum times the bar length, capped at that length.
 * renderKiBar writes its text first and then passes the fill to kiBarHelper.
 */
package RalveNor.JRMCore;

import RalveNor.DragonBC.common.mod_DragonBC;

import org.lwjgl.opengl.GL11;

import unnamed.atv;
import unnamed.avi;
import unnamed.avk;
import unnamed.awf;
import unnamed.bjo;

public class JRMCoreGuiBars extends avk {
	
	atv mc;

	public JRMCoreGuiBars() {
		super();
		this.mc = JRMCoreClient.mc;
	}

	public void renderBodyBar() {
		awf scaledresolution = new awf(this.mc.u, this.mc.d, this.mc.e);
		int i = scaledresolution.a();
		int j = scaledresolution.b();
		avi fontrenderer = this.mc.l;
		this.mc.p.c();

		float b = JRMCoreH.curBody;
		float b2 = JRMCoreH.maxBody;

		int k = i - 13;
		int l = j/2 + 33;
		short barHeight = 41;

		// Fill is 41 times cur over max: cur 50 of 200 gives 10.25, cut to 10 at the second b
		// call. With max 0, a positive cur gives infinity, which is capped to 41, and cur 0 gives
		// NaN, which fails the f3 > 0 test.
		float f3 = 41.0f/b2 * b;
		if (f3 > 41) f3 = 41;

		this.n = -90.0F;
		bjo texture = new bjo("jinryuumodscore:icons.png");
		this.mc.N.a(texture);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		this.b(k, l, 0, 80, 11, barHeight);
		if (f3 > 0.0f) {
			this.b(k, l, 11, 80, 11, (int) f3);
		}

		String bodyText = (int) b + "";
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		k = k+12 - fontrenderer.a(bodyText);
		l = l+45;

		// Draw the text with a black outline
		int c = 0;
		fontrenderer.b(bodyText, k+1, l, c);
		fontrenderer.b(bodyText, k-1, l, c);
		fontrenderer.b(bodyText, k, l+1, c);
		fontrenderer.b(bodyText, k, l-1, c);
		fontrenderer.b(bodyText, k, l, 8388564);
	}

	public void renderKiBar() {
		avi fontrenderer = this.mc.l;
		this.mc.p.c();

		float b = JRMCoreH.curEnergy;
		float b2 = JRMCoreH.maxEnergy;
		
		int k = 0;
		int l = 0;
		if(JRMCoreH.DBC())
		{
			k = mod_DragonBC.cwfb + 10;
			l = mod_DragonBC.chfb + 10;
		}
		short barWidth = 182;
		
		byte pwr = JRMCoreH.Pwrtyp;
		float f1;
		f1 = pwr==1 ? 182f : pwr==2 ? 85f : 182f;
		// Max is raised to 1 so the division stays finite. Type 1 with max 400 and cur 100 gives
		// 182/400*100 = 45.5.
		if (b2 < 1) b2 = 1;
		float f3 = f1/b2 * b;
		if (f3 > f1) f3 = f1;

		int k2 = 0;
		int l2 = 0;

		String kiText = (int) b + "";
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		// Type 1 reads mod_DragonBC.cwfn and chfn even when DBC() is false; a type other than 1 or
		// 2 leaves the number at 0, 0.
		if (pwr==1) { k2 = (mod_DragonBC.cwfn + (( ((int) f1) + fontrenderer.a(kiText))/2)); l2 = mod_DragonBC.chfn + 2; } //align dbc
		else if (pwr==2) { k2 = ( 28 + fontrenderer.a(kiText))/2; l2 = 20; } //align narutoc

		// Draw the text with a black outline
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		fontrenderer.b(kiText, k2+1, l2, 0);
		fontrenderer.b(kiText, k2-1, l2, 0);
		fontrenderer.b(kiText, k2, l2+1, 0);
		fontrenderer.b(kiText, k2, l2-1, 0);
		fontrenderer.b(kiText, k2, l2, 8388564);

		// the bar is drawn after the number text
		kiBarHelper(k, l, barWidth, f3);

		long bp = 0l;
		// Entries are "key;number"; the one whose key is this.mc.h.k supplies bp. A null
		// or empty array leaves 0.
		if (JRMCoreH.jrmcBP != null && JRMCoreH.jrmcBP.length>0){
			for (String s : JRMCoreH.jrmcBP) {
				String[] s2 = s.split(";");
				// The first match wins; a matching entry with no second field, or one that is not
				// a long, throws and ends this call.
				if (s2[0].equals(this.mc.h.k+"")) {
					bp=Long.parseLong(s2[1]);
					break;
				}
			}
		}
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		fontrenderer.b("BP " + bp + " " + JRMCoreH.curRelease*2 + "%", k + 2, l + 2, 0);
	}

	/**
	 * A power type other than 1 or 2 binds the jinryuumodscore texture and sets n, but makes no b
	 * call.
	 */
	public void kiBarHelper(int k, int l, short barWidth, float f3) {
        byte pwr = JRMCoreH.Pwrtyp;
		bjo texture = new bjo((pwr==1 ? "jinryuumodscore:" : pwr==2 ? "jinryuunarutoc:" : "jinryuumodscore:") + "icons.png");
		this.mc.N.a(texture);
		this.n = -90.0F;

		if(pwr==1)
		{
			int height = 10;
			int texU = 0;
			int texV = 130;

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.b(k, l, texU, texV, barWidth, height);
			if (f3 > 0.0f) {
				int rgb = 654591; //blue
				if(JRMCoreH.align>66) rgb = 654591;
				else if(JRMCoreH.align<=66&&JRMCoreH.align>=33) rgb = 13478142;
				else if(JRMCoreH.align<33) rgb = 16522030;

				// Race 1 or 2 with State above 0 replaces the alignment colour.
				if((JRMCoreH.Race==1||JRMCoreH.Race==2)&&JRMCoreH.State>0) rgb = 16574610; // fullpwr

				float red = (rgb >> 16 & 0xff) / 255f ;
				float green = (rgb >> 8 & 0xff) / 255f ;
				float blue = (rgb & 0xff) / 255f;
				GL11.glColor4f(red, green, blue, 1.0F);
				this.b(k, l, texU, texV+10, (int) f3, height);
			}
			// release marker
			if (JRMCoreH.curRelease >= 0) {
				// At 1.82 per point, release 100 lands at 182, the bar width; minus 3 centres the
				// 6-wide piece, so release 50 gives x = k + 88.
				float relpos = 1.82f * JRMCoreH.curRelease;
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				this.b(k - 3 + (int) relpos, l, 0, 150, 6, 10);
			}
		}
		else if (pwr==2) { // aligned side ways
			// The passed position and width are replaced, and f3 here is at most 85.
			k=0;l=25;barWidth=48;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			this.b(k, l, 0, 86, barWidth, 85);
			if (f3 > 0.0f) {
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				// (int) f3/2 casts first and then halves. The fill grows both ways from offset 42:
				// f3 10 gives a 6-high piece at l+42 and a 5-high piece at l+37 from row 37, while
				// f3 85 spans l to l+85.
				this.b(k, l+42, 0, 42, barWidth, (int) f3/2 + 1);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				this.b(k, l+(42-(int) f3/2), 0, 42-(int) f3/2, barWidth, (int) f3/2);
			}
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
	public void renderEnChrgBar() {
		awf scaledresolution = new awf(this.mc.u, this.mc.d, this.mc.e);
		int i = scaledresolution.a();
		int j = scaledresolution.b();

		bjo texture = new bjo("jinryuumodscore:icons.png");
		this.mc.N.a(texture);
		short b = JRMCoreH.charged;
		byte selc = JRMCoreH.EnAtSlct;
		short b2 = JRMCoreH.castEnAt(JRMCoreH.tech(selc));
		
		int k = i/2 - 30;
		int l = j/2 + 60;

		short barWidth = 60;
		float f2 = 60f;

		// f4 is the charge beyond b2 on the same 60 scale: b2 100 and charge 150 give f3 90,
		// capped to 60, and f4 30. Below b2, f4 is negative and its call is skipped.
		float f3 = f2/b2 * b;
		if (f3 > barWidth) f3 = barWidth;
		float f4 = f2/b2 * (b - b2);
		if (f4 > barWidth) f4 = barWidth;

		this.n = -90.0F;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.b(k, l, 0, 0, barWidth, 10);
		if (f3 > 0.0f) {

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.b(k, l, 0, 10, (int) f3, 10);
		}
		if (f4 > 0.0f) {

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.b(k, l, 60, 10, (int) f4, 10);
		}
	}
	
	public void renderRageBar() {
		bjo texture = new bjo("jinryuumodscore:icons.png");
		this.mc.N.a(texture);
		// State must be a valid index into TransSaiTre; the strip shows only while that entry is
		// below 4.
		short stt = JRMCoreH.TransSaiTre[JRMCoreH.State];
		if (stt < 4) {
			int k = mod_DragonBC.cwfb + 10;
			int l = mod_DragonBC.chfb + 20;

			short barWidth = 182;
			float f2 = 182f;

			float f3 = f2/JRMCoreH.TransSaiMxRg * JRMCoreH.TransSaiCurRg;
			if (f3 > barWidth) f3 = barWidth;

			byte race = JRMCoreH.Race;
			if ((race==1||race==2) && f3 > 0.0f) {

				int rgb = 16718619;
				
				float red = (rgb >> 16 & 0xff) / 255f ;
				float green = (rgb >> 8 & 0xff) / 255f ;
				float blue = (rgb & 0xff) / 255f;
				GL11.glColor4f(red, green, blue, 1.0F);
				this.n = -90.0F;
				this.b(k, l - 10, 0,141, (int) f3, 2);
			}
		}
	}
	public void renderEnSideBar() {
		awf scaledresolution = new awf(this.mc.u, this.mc.d, this.mc.e);
		int i = scaledresolution.a();
		int j = scaledresolution.b();
		avi fontrenderer = this.mc.l;
		
		String ic = "jinryuumodscore:icons.png";
		int k = 11; int l = 41;
		int dbcc = i - (k + 2);
		int dbcr = (j - l)/2;

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		bjo texture = new bjo(ic);
		this.mc.N.a(texture);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.n = -90.0F;

		this.b(dbcc, dbcr, 245, 0, k, l);
		for (byte slot = 0; slot<4; slot++) {
			if (JRMCoreH.tech(slot) != null){
				this.mc.N.a(texture);

				String type = JRMCoreH.tech(slot)[Ns.ttypNum];
				String dam = JRMCoreH.tech(slot)[Ns.tdamNum];
				String effect = JRMCoreH.tech(slot)[Ns.teffNum];
				String color = JRMCoreH.tech(slot)[Ns.tcolNum];
				String den = JRMCoreH.tech(slot)[Ns.tdenNum];

				// dam 500 and den 2 give size 25, so the column is 187 + 25/5*9 = 232; the type
				// picks the row in steps of 9.
				int size = (int) (Integer.parseInt(dam)*.1f/Integer.parseInt(den));
				k=9; l=9;
				dbcc = i - (k + 3);
				int row = dbcr + 1 + slot*10;
				
				if(effect.contains("1")) {
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
					this.b(dbcc, row, 178,0, k, l);
				}

				int col = JRMCoreH.techCol[Integer.parseInt(color)];
				float red = (col >> 16 & 0xff) / 255f ;
				float green = (col >> 8 & 0xff) / 255f ;
				float blue = (col & 0xff) / 255f;
				GL11.glColor4f(red, green, blue, 1.0F);

				this.b(dbcc, row, 187+size/5*k, Integer.parseInt(type)*l, k, l);
				
				if(JRMCoreH.techCD(slot)!=0f) {
					// Shown as a tenth of techCD passed through JRMCoreH.round with 1, placed 25
					// left of the icon.
					String o = JRMCoreH.round(JRMCoreH.techCD(slot)*.1f,1) + "";
					fontrenderer.b(o, dbcc -25, row, 0);
				}
			}
		}
		
		this.mc.N.a(texture);
		byte selc = JRMCoreH.EnAtSlct;
		int x = 13;
		int y = 13;
		int dbc3 = i - (x + 1);
		int dbc4 = dbcr - 1;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The 13-square marker steps 10 per selected slot and starts 2 above and 2 left of that
		// slot's 9-square icon.
		this.b(dbc3, dbc4 + selc*10, 232, 0, x, y);

	}
}
