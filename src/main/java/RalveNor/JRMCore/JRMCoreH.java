/*
 * Holds the character system's shared values and helpers. Static fields mirror the current
 * player's race, class, stats, skills and techniques on the client. Static methods read the same
 * values from the player's persisted data on the server. Predicates such as armTypSaiyansOn choose
 * their source by FML's effective side: on the client they parse the ';'-separated plyrsArnd
 * records, and on the server they call nbt(player, "pres"). The get/set helpers, expPls and
 * jrmcDam all work on that persisted object. The packet builders write values onto named tags, and
 * the receiving side must read them back in the same field order.
 */
package RalveNor.JRMCore;

import RalveNor.DragonBC.common.Npcs.EntityDBCKami;
import RalveNor.DragonBC.common.Npcs.EntityDragon;
import RalveNor.DragonBC.common.Npcs.EntityPorunga;
import RalveNor.DragonBC.common.Render.KintounEntity;
import RalveNor.DragonBC.common.Render.SpacePod01Entity;
import RalveNor.DragonBC.common.mod_DragonBC;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;
import cpw.mods.fml.relauncher.Side;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.math.BigDecimal;

import unnamed.ModLoader;
import unnamed.by;
import unnamed.ea;
import unnamed.nn;
import unnamed.uf;
import unnamed.wh;
import unnamed.ye;

public class JRMCoreH {
	public static int pg = 0;
	public static String[] p = null;
	public static nn targ = null;
	public static String ask = null;

	public static int kiAmount = 0;
	public static double kiMultip = 0.0D;
	public static int dbcHealthCur = 0;
	public static String[] dbcBP = null;
	public static int jrmcExp = 0;
	public static int dbcEvilness = 0;
	public static int dbcHealth = 0;
	public static int dbcTrainPoint = 0;
	public static int kiMax = 0;
	public static int kiChargRa = 0;
	public static int kiDash = 0;
	public static int kiPunch = 0;
	public static int kiJump = 0;
	public static int kiFly = 0;
	public static int kiAsclvl = 0;
	public static int kiAscPow = 0;
	public static int DSpeed = 0;
	public static int SagaProg = 0;
	public static int minKi = 1;

	//saiyan stats
	public static String SEvil = "e.dbc";
	public static String SHealth = "h.dbc";
	public static String STrainPoint = "t.dbc";
	public static String SkiMax = "m.dbc";
	public static String SkiChargRa = "r.dbc";
	public static String SkiDash = "d.dbc";
	public static String SkiPunch = "p.dbc";
	public static String SkiJump = "j.dbc";
	public static String SkiFly = "f.dbc";
	public static String SkiAsclvl = "l.dbc";
	public static String SkiAscPow = "a.dbc";

	//Training
	public static int kiKaioKen = 0;
	public static int kiInSuper = 0;

	//DB Attacks
	public static int KABigBang = 0;
	public static int KABlast = 0;
	public static int KABurningAtt = 0;
	public static int KADeathBeam = 0;
	public static int KADodon = 0;
	public static int KAEnergyDisk = 0;
	public static int KAFinalFlash = 0;
	public static int KAFingerLaser = 0;
	public static int KAGalicGun = 0;
	public static int KAKameHame = 0;
	public static int KAKameHame10x = 0;
	public static int KAMakanko = 0;
	public static int KAMasenko = 0;
	public static int KAPlanetDest = 0;
	public static int KASpiritBomb = 0;
	public static int KTKaioken = 0;
	public static int KASelected = 0;
	public static int KACharge = 0;
	public static int KAFired = 0;
	public static int KAFireStop = 0;
	public static int Senzu = 0;

	//Movement
	public static boolean driF = false;
	public static boolean driB = false;
	public static boolean driU = false;
	public static boolean driD = false;

	public static boolean dbchalo = false;

	public static String[] dbcpd;
	public static String[] dbcSuperOn;
	public static String[] dbcLieDown = new String[]{"dbcLie", "dbcStand"};

	public static String Har = "_A01";
	public static String Col = "_C0";
	public static double forw;

	//-------------------------------------------
	public static boolean DGE(nn entity) {
		// True for any entity that is none of the five listed types, and also for null, since
		// instanceof is false for null.
		return !(entity instanceof EntityDBCKami) && !(entity instanceof SpacePod01Entity) && !(entity instanceof KintounEntity) && !((Object) entity instanceof EntityDragon) && !((Object) entity instanceof EntityPorunga);
	}

	/**
	 * On the client, the value comes from the first plyrsArnd entry whose field 0 is k. It
	 * is 0 when plyrsArnd is null or empty, or when nothing matches. On the server it comes from
	 * the persisted tag.
	 */
	public static byte armTypOn(uf player) {
		byte on = 0;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					// Each record is a ';'-separated list of fields, and every ";;" pair is
					// deleted before splitting, so a record "7;;;1" becomes "7;1" and splits into
					// two fields.
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					// Field 0 is compared as text with player.k, so the first matching record wins
					// and later records for the same value are ignored.
					if (aPlayer[0].equals(""+player.k)) {
						// Byte.parseByte throws NumberFormatException when the field is not a
						// whole number in -128..127, and a record too short for the index throws
						// ArrayIndexOutOfBoundsException.
						on = Byte.parseByte(aPlayer[Ns.pwrNum]);
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			// This is the same read as getByte(player, P). nbt creates the persisted object on
			// first use, so the server path never sees a missing object.
			on = aPlayer.c(P);
		}
		return on;
	}
	/**
	 * Same lookup as armTypOn, but it takes the field at Ns.clNum on the client and the Cl key on
	 * the server. It returns 0 when no record matches.
	 */
	public static byte clsTypOn(uf player) {
		byte on = 0;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k)) {
						on = Byte.parseByte(aPlayer[Ns.clNum]);
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = aPlayer.c(Cl);
		}
		return on;
	}

	/**
	 * Delegates to armTypSaiyansOn, so on the client it also triggers that method's kiInSuper
	 * reset.
	 */
	public static boolean HairExists(uf player) {
		return armTypSaiyansOn(player);
	}

	/**
	 * The string checks use contains, so an accept field of "10" or a power field of "12" still
	 * passes, while the race field must equal "1" or "2" exactly.
	 */
	public static boolean saiyanBlood( String[] s) { // true if can transform trough dbc system
		return s[Ns.accNum].contains("1") && kiUser(s) && (s[Ns.raceNum].equals("1") || s[Ns.raceNum].equals("2"));
	}
	/**
	 * A power field containing "0" anywhere counts, so a field such as "012" makes NaturUser,
	 * kiUser and chakraUser all true at once.
	 */
	public static boolean NaturUser(String[] s) {
		return s[Ns.pwrNum].contains("0");
	}
	public static boolean kiUser(String[] s) {
		return s[Ns.pwrNum].contains("1");
	}
	public static boolean chakraUser( String[] s) {
		return s[Ns.pwrNum].contains("2");
	}
	/**
	 * This is a substring match: a state field "12" makes both state(s, 1) and state(s, 2) true,
	 * unlike the other overload, which compares for equality.
	 */
	public static boolean state( String[] s, int i) {
		return s[Ns.stNum].contains(""+i);
	}

	/**
	 * Unlike the String overload, every check here is equality on the value read by c, so accept
	 * must be exactly 1 and the power type exactly 1.
	 */
	public static boolean saiyanBlood(by nbt) { // true if can transform trough dbc system
		return nbt.c(Acc) == 1 && kiUser(nbt) && (nbt.c(R) == 1 || nbt.c(R) == 2);
	}
	public static boolean NaturUser(by nbt) {
		return nbt.c(P) == 0;
	}
	public static boolean kiUser(by nbt) {
		return nbt.c(P) == 1;
	}
	public static boolean chakraUser(by nbt) {
		return nbt.c(P) == 2;
	}
	/**
	 * i is cast to byte before comparing, so state(nbt, 257) tests for 1.
	 */
	public static boolean state(by nbt, int i) {
		return nbt.c(St) == (byte) i;
	}

	/**
	 * True when the player's record (client) or persisted data (server) passes saiyanBlood,
	 * whatever its state.
	 */
	public static boolean armTypSaiyansOn(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					// A record whose field 0 matches but fails saiyanBlood does not stop the loop,
					// so a later record with the same field 0 can still match. Only this client
					// path zeroes kiInSuper, and only for a record in state 0; the server path has
					// no side effect.
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer)) {
						// reset
						if (state(aPlayer, 0)) kiInSuper = 0;
						on = true;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer);
		}
		return on;
	}
	/**
	 * Normal form means saiyanBlood plus state 0. On the client a match also zeroes kiInSuper.
	 */
	public static boolean armTypNormOn(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer) && state(aPlayer, 0)) {
						// reset
						kiInSuper = 0;
						on = true;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer) && state(aPlayer, 0);
		}
		return on;
	}
	/**
	 * Any of states 1 through 7 counts as a super form. On the client the state check is substring
	 * based, so a field such as "17" also matches.
	 */
	public static boolean armTypSuperOn(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer) && (state(aPlayer, 1) || state(aPlayer, 2) || state(aPlayer, 3) || state(aPlayer, 4) || state(aPlayer, 5) || state(aPlayer, 6) || state(aPlayer, 7))){
						on = true;
						kiInSuper = 0;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer) && (state(aPlayer, 1) || state(aPlayer, 2) || state(aPlayer, 3) || state(aPlayer, 4) || state(aPlayer, 5) || state(aPlayer, 6) || state(aPlayer, 7));
		}
		return on;
	}
	/**
	 * armTypSS1On, armTypSS2On and armTypSS3On differ only in the single state they require (1, 2
	 * or 3), and none of them touches kiInSuper.
	 */
	public static boolean armTypSS1On(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer) && state(aPlayer, 1)) {
						on = true;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer) && state(aPlayer, 1);
		}
		return on;
	}
	public static boolean armTypSS2On(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer) && state(aPlayer, 2)) {
						on = true;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer) && state(aPlayer, 2);
		}
		return on;
	}
	public static boolean armTypSS3On(uf player) {
		boolean on = false;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		if (side == Side.CLIENT) {
			if (plyrsArnd != null && plyrsArnd.length > 0) {
				for (String n : plyrsArnd) {
					String[] aPlayer = n.replaceAll(";;", "").split(";");
					if (aPlayer[0].equals(""+player.k) && saiyanBlood(aPlayer) && state(aPlayer, 3)) {
						on = true;
						break;
					}
				}
			}
		}
		if (side == Side.SERVER) {
			by aPlayer = nbt(player, "pres");
			on = saiyanBlood(aPlayer) && state(aPlayer, 3);
		}
		return on;
	}

	/**
	 * True when any of the three scouter checks passes; a null stack makes each check false.
	 */
	public static boolean armTypScoutAllOn(ye itemstack) {
		return armTypScoutOn(itemstack) || armTypScoutAOn(itemstack) || armTypScoutBOn(itemstack);
	}
	/**
	 * Requires a non-null stack whose itemstack.b() is a wh, then compares that object's d() by
	 * reference with mod_DragonBC.scouter1. The A and B variants compare with scouter2 and
	 * scouter3.
	 */
	public static boolean armTypScoutOn(ye itemstack) {
		return itemstack != null && itemstack.b() instanceof wh && ((wh)itemstack.b()).d() == mod_DragonBC.scouter1;
	}
	public static boolean armTypScoutAOn(ye itemstack) {
		return itemstack != null && itemstack.b() instanceof wh && ((wh)itemstack.b()).d() == mod_DragonBC.scouter2;
	}
	public static boolean armTypScoutBOn(ye itemstack) {
		return itemstack != null && itemstack.b() instanceof wh && ((wh)itemstack.b()).d() == mod_DragonBC.scouter3;
	}

	//converters
	public static by nbt(nn entity, String s) {
		by nbt;
		// The nested "PlayerPersisted" object is used only when s contains "pres" and the entity
		// is a uf. Any other key or entity gets getEntityData() itself, so s acts as a switch and
		// is never used as a key.
		if (s.contains("pres") && entity instanceof uf) {
		// When getEntityData().b("PlayerPersisted") is false, a new by is created and passed to
		// a(...) under that key before being returned. Callers therefore get a non-null object
		// even on first use.
		if(!entity.getEntityData().b("PlayerPersisted"))
		{
			nbt = new by();
			entity.getEntityData().a("PlayerPersisted", nbt);
		}
		else
		{
			nbt = entity.getEntityData().l("PlayerPersisted");
		}
		} else nbt = entity.getEntityData();

		return nbt;
	}

	/**
	 * Every getter and setter below goes through nbt(player, "pres"), so they all share the
	 * player's persisted object. The numeric setters narrow their argument with a Java cast before
	 * writing.
	 */
	public static short getShort(uf player, String string) {
		return nbt(player, "pres").d(string);
	}
	/**
	 * The cast to short wraps outside -32768..32767: setShort(40000, ...) stores -25536.
	 */
	public static void setShort(int s, uf player, String string) {
		nbt(player, "pres").a(string, (short)s);
	}
	public static void setShort(short s, uf player, String string) {
		nbt(player, "pres").a(string, s);
	}
	public static void setShort(byte s, uf player, String string) {
		nbt(player, "pres").a(string, (short)s);
	}
	/**
	 * The float is truncated toward zero, so 2.9f stores 2 and -2.9f stores -2.
	 */
	public static void setShort(float s, uf player, String string) {
		nbt(player, "pres").a(string, (short)s);
	}

	public static byte getByte(uf player, String string) {
		return nbt(player, "pres").c(string);
	}
	/**
	 * (byte) keeps only the low 8 bits: setByte(300, ...) stores 44 and setByte(200, ...) stores
	 * -56.
	 */
	public static void setByte(int s, uf player, String string) {
		nbt(player, "pres").a(string, (byte)s);
	}
	public static void setByte(short s, uf player, String string) {
		nbt(player, "pres").a(string, (byte)s);
	}
	public static void setByte(byte s, uf player, String string) {
		nbt(player, "pres").a(string, s);
	}
	public static void setByte(float s, uf player, String string) {
		nbt(player, "pres").a(string, (byte)s);
	}

	public static int getInt(uf player, String string) {
		return nbt(player, "pres").e(string);
	}
	public static void setInt(int s, uf player, String string) {
		nbt(player, "pres").a(string, s);
	}
	public static void setInt(short s, uf player, String string) {
		nbt(player, "pres").a(string, (int)s);
	}
	public static void setInt(byte s, uf player, String string) {
		nbt(player, "pres").a(string, (int)s);
	}
	/**
	 * Float to int truncates toward zero, and values beyond the int range clamp to
	 * Integer.MAX_VALUE or Integer.MIN_VALUE.
	 */
	public static void setInt(float s, uf player, String string) {
		nbt(player, "pres").a(string, (int)s);
	}

	public static String getString(uf player, String string) {
		return nbt(player, "pres").i(string);
	}
	public static void setString(String s, uf player, String string) {
		nbt(player, "pres").a(string, s);
	}
	//-------------------------------------------

	//naruto
	public static int ChakraAmount = 0;
	public static double ChakraMultip = 0.0D;
	public static int jutsumode = 0;
	public static int handsealused1 = 0;
	public static int handsealused2 = 0;
	public static int handsealused3 = 0;
	public static int handsealused4 = 0;
	public static int handsealused5 = 0;
	public static int handsealfailed = 0;
	public static int jutsu = 0;
	public static int jutsuinfo = 0;

	public static String[] ncDou = null;
	public static int ncBodyCur = 0;
	public static int ncExp = 0;
	public static int ncEvil = 0;
	public static int ncBody = 0;
	public static int ncTP = 0;
	public static int ncChMax = 0;
	public static int ncChRa = 0;
	public static int ncSpe = 0;
	public static int ncTai = 0;
	public static int ncTaiJump = 0;
	public static int ncNinj = 0;
	public static int ncGenj = 0;
	public static int ncPow = 0;

	/**
	 * Several keys here repeat the text of the ki keys above: Sbody and SHealth are both "h.dbc",
	 * and Sspe and SkiDash are both "d.dbc". Anything keyed by these strings sees each such pair
	 * as one key.
	 */
	public static String Sbody = "h.dbc";
	public static String Stp = "t.dbc";
	public static String SchMax = "x.dbc";
	public static String SchRa = "c.dbc";
	public static String Sspe = "d.dbc";
	public static String Stai = "p.dbc";
	public static String StaiJump = "j.dbc";
	public static String SNinj = "n.dbc";
	public static String SGenj = "g.dbc";
	public static String SPow = "a.dbc";

	/**
	 * Client-side list of ';'-separated records that armTypOn, clsTypOn and the armTyp*On
	 * predicates scan. Null means nothing is cached, and resetChar sets it back to null.
	 */
	public static String[] plyrsArnd = null;

	//nbt tag:
	public static String R = "jrmcRace", G = "jrmcGender", H = "jrmcHair", C = "jrmcColor", S = "jrmcSpecial", P = "jrmcPwrtyp", Cl = "jrmcClass", Acc = "jrmcAccept", St = "jrmcState";
	/**
	 * R, P, Acc and St on the line above are the keys that saiyanBlood, NaturUser, kiUser,
	 * chakraUser and state read from persisted data, and clsTypOn reads Cl.
	 */
	public static String senzu = "DBCSenzu";
	public static String SklSlt0 = "jrmcSSlt0", SklSlt1 = "jrmcSSlt1", SklSlt2 = "jrmcSSlt2", SklSlt3 = "jrmcSSlt3", SklSlt4 = "jrmcSSlt4", SklSlt5 = "jrmcSSlt5", SklSlt6 = "jrmcSSlt6", SklSlt7 = "jrmcSSlt7", SklSlt8 = "jrmcSSlt8", SklSlt9 = "jrmcSSlt9";
	public static String SklSltX = "jrmcSSltX", SklSltY = "jrmcSSltY";
	public static String Str = "jrmcStr", Dex = "jrmcDex", Cns = "jrmcCns", Wil = "jrmcWil", Int = "jrmcInt", Cnc = "jrmcCnc";
	/**
	 * Order matters: jrmcDam reads AttrbtNbt[i] into slot i of its attribute array, and
	 * costAttrbts sums exactly six entries. This list, PlyrAttrbts and Attrbts stay six long and
	 * aligned.
	 */
	public static String[] AttrbtNbt = new String[]{Str, Dex, Cns, Wil, Int, Cnc};
	public static String SkillXNbt = SklSltX, SkillYNbt = SklSltY;
	/**
	 * Ten slots, matching PlyrSkills' length. Stats3 writes one string per entry, and jrmcDam
	 * reads the same count.
	 */
	public static String[] SkillsNbt = new String[]{SklSlt0, SklSlt1, SklSlt2, SklSlt3, SklSlt4, SklSlt5, SklSlt6, SklSlt7, SklSlt8, SklSlt9};
	public static String CurBody = "jrmcBody", CurEnergy = "jrmcEnergy", CurRelease = "jrmcRelease";
	public static String Align = "jrmcAlign", alive = "jrmcAlv", stand = "jrmcStnd";

	/**
	 * Client mirrors of the player's values. bonuses reads Race and Class from here when running
	 * on the client instead of from persisted data.
	 */
	public static byte Race = 0, Gender = 0, Hair = 0;
	public static int Color = 0;
	public static byte Special = 0, Pwrtyp = 0, Class = 0;
	public static byte Accepted = 0, State = 0;
	public static short kiControl = 0, Speed = 0, Strength = 0, Agility = 0;
	public static short curBody = 0, curEnergy = 0, maxBody = 0, maxEnergy = 0;
	public static byte curRelease = 0;
	public static short curTP = 0;
	public static byte curExp = 0;
	public static short charged = 0;
	public static byte chrgPrc = 0, channel = 0, wave = 0;
	public static byte EnAtSlct = 0;
	public static float curTech1CD = 0, curTech2CD = 0, curTech3CD = 0, curTech4CD = 0;
	public static boolean isShtng = false, isChrgng = false;
	public static float cast = 0;

	public static byte align = 0;
	public static byte[] PlyrAttrbts = new byte[]{0, 0, 0, 0, 0, 0};
	public static String PlyrSkillX = null;
	public static String PlyrSkillY = null;
	/**
	 * Empty strings rather than null let SklLvl call contains on every slot before any skills
	 * arrive.
	 */
	public static String[] PlyrSkills = new String[]{"", "", "", "",
			"", "", "", "",
			"", ""};

	public static String[] SaiYSkls = new String[]{"F", "R", "T", "B"};
	public static String[] vlblRSkls = new String[]{"TR"};
	public static short[][] vlblRSklsLvl = new short[][]{// level required to unlock
			//	Fs   SS1  SS2  SS3  SS4  SS5  SS6  SS7
			{0, 10, 25, 35, 30, 50, 100, 200}
	};
	public static String[] vlblRSklsNms = new String[]{"Transformations"};

	//heal
	public static String[] vlblCSkls = new String[]{"HL"};
	public static short[][] vlblCSklsLvl = new short[][]{
			//	req
			{10}
	};
	public static String[] vlblCSklsNms = new String[]{"Heal"};

	//global skills
	public static String[] vlblSkls = new String[]{"CN", "JP", "DS", "FL", "EN", "OC", "NR", "MD"};
	public static short[][] vlblSklsLvl = new short[][]{// level required to unlock
			{20}, {4}, {5}, {6}, {15}, {13}, {11}, {8}
	};
	/**
	 * vlblSkls, vlblSklsLvl and this array are parallel, with eight entries each. A stored slot
	 * holds one of the two-letter codes followed by a level number, which SklLvl and SklName match
	 * by substring.
	 */
	public static String[] vlblSklsNms = new String[]{"Concentration", "Jump", "Dash", "Fly", "Endurance", "Overcharge ", "Namek Regeneration", "Meditation"};

	/**
	 * Nearly linear for small j, then flattens toward 180 as j grows. j = 20 gives 60/80*20*3 =
	 * 45, j = 60 gives 90, and j = 540 gives 162.
	 */
	public static float SklInc(float j) {
		float b = 60;
		float k = b / (b + j) * j * 3;

		return k;
	}
	/**
	 * Returns 0 when no slot contains the code vlblSkls[skllNam]. Otherwise it returns 1 plus the
	 * number after the first two characters of the first matching slot, so a slot "FL3" searched
	 * with index 3 gives 4.
	 */
	public static int SklLvl(int skllNam) {
		int n = 0;//not learned
		String curSkl = null;
		if (PlyrSkills != null) {
			for (byte i = 0; i < PlyrSkills.length; i++) {
				curSkl = PlyrSkills[i];
				if (curSkl.contains(vlblSkls[skllNam])) {
					// Integer.parseInt throws NumberFormatException if anything other than digits
					// follows the two-letter code.
					n = 1 + Integer.parseInt(curSkl.substring(2));
					break;
				}
			}
		}
		return n;
	}
	/**
	 * Finds the first code in s1 that curSkl contains and returns the entry at the same index in
	 * s2, or "error" when none matches. With vlblSkls and vlblSklsNms, "EN2" yields "Endurance".
	 */
	public static String SklName(String curSkl, String[] s1, String[] s2) {
		String s = "error";
		for (int i = 0; i < s1.length; i++) {
			if (curSkl.contains(s1[i])) {
				s = s2[i];
				break;
			}
		}
		return s;
	}

	/**
	 * Client copies of the four technique slots, each an array of fields read through the Ns.t*
	 * indices. tech(s) selects one by slot number 0..3.
	 */
	public static String[] tech1 = null;
	public static String[] tech2 = null;
	public static String[] tech3 = null;
	public static String[] tech4 = null;

	public static String[] jrmcBP = null;

	public static String[] techNbt = new String[]{"jrmcTech1", "jrmcTech2", "jrmcTech3", "jrmcTech4"};

	/**
	 * Skill slots grow by one per 24 points of the attribute at Ns.intNum, starting at 5 and
	 * capped at 10: 0 gives 5, 48 gives 7, and 120 (AttrbtMx) gives 10.
	 */
	public static byte SklSlt(byte[] PlyrAttrbts) {
		byte b = (byte) (5 + (PlyrAttrbts[Ns.intNum] / 24));
		return b > 10 ? 10 : b;
	}
	/**
	 * Race 1 or 2 gets vlblRSkls[0] plus "0", which is "TR0"; every other race gets null. cls is
	 * not read.
	 */
	public static String SklGveX(byte rc, byte cls) {
		String ret = null;
		if (rc == 1 || rc == 2) {
			ret = vlblRSkls[0] + "0";
		}
		return ret;
	}
	/**
	 * Races 1 and 2 get "Sai". Otherwise class 1 gets "TR0", and every other case gets null.
	 */
	public static String SklGveY(byte rc, byte cls) {
		String ret = null;
		if (rc == 1 || rc == 2) {
			ret = "Sai";
		} else {
			if (cls == 1) {
				ret = vlblRSkls[0] + "0";
			}
		}
		return ret;
	}

	public static short TransSaiMxRg = 100;
	public static String TransSaiRgNbt = "jrmcSaiRg";
	public static byte TransSaiCurRg = 0;
	public static String[] TransSaiUpNam = new String[]{"Need for Power", "Further Ascending Theory", "Not Enough", "Back to the Basics", "Even More Power", "The Real Power", "Everything Reached!"};

	// values indexed by transformation state
	public static short[] TransSaiTre = new short[]{0,
			   1,    1,    2,    3,    2,    3,    4,    0};
	/**
	 * TransSaiTre and every float array from here to TransSaiRgn hold nine entries, so a state
	 * used as an index must be 0..8. Index 0 holds the neutral value.
	 */
	public static float[] TransSaiBlk = new float[]{1.00f,
			1.05f, 1.05f, 1.10f, 1.20f, 1.05f, 1.05f, 1.05f, 1.05f};
	public static float[] TransSaiPwr = new float[]{1.00f,
			1.10f, 1.10f, 1.20f, 1.30f, 1.40f, 1.60f, 1.80f, 2.00f};
	public static float[] TransSaiSz  = new float[]{1.00f,
			1.02f, 1.02f, 1.10f, 1.20f, 1.04f, 1.06f, 1.08f, 1.00f};
	public static float[] TransSaiSpd = new float[]{1.00f,
			1.10f, 1.10f, 1.20f, 1.10f, 1.40f, 1.60f, 1.80f, 2.00f};
	public static float[] TransSaiRgn = new float[]{1.00f,
			-.1f, -.01f, -.40f, -.80f, -.30f, -1f, -.50f, -2f};
	public static float Kkm = 1/100f;

	/**
	 * Parallel to techColName, with nine entries each. A technique's color field indexes both, and
	 * algnMlt branches on the same number.
	 */
	public static int[] techCol = new int[]{0x000000, 0xFFFFFF, 0x00DCFD, 0xE696FE, 0xE20519, 0x050505, 0x46FF46, 0xFEFF48, 0xFDB000};
	public static String[] techColName = new String[]{"Alignment Based", "White", "Blue", "Purple", "Red", "Black", "Green", "Yellow", "Orange"};
	public static byte techMult = 20;
	/**
	 * techBase, techMin, techMax and techUpg are parallel to techName, with twelve entries each,
	 * indexed by technique field. costEnAt subtracts a technique's own cast time and cooldown from
	 * the techBase entries at those fields' indices.
	 */
	public static short[] techBase = new short[]{1, 0, 1, 1, 10, 5, 0, 20, 200, 400, 0, 1};
	public static short[] techMin = new short[]{1, 0, 1, 0, 2, 1, 0, 20, 2, 4, 0, 1};
	public static short[] techMax = new short[]{20, 1, 20, 2, 40, 200, 1, 5000, 200, 400, 8, 10};
	public static short[] techUpg = new short[]{0, 0, 0, 1, 2, 1, 1, 10, 2, 2, 1, 1};
	public static String[] techName = new String[]{"Name", "Acquired", "Owner", "Type", "Speed", "Damage", "Effect", "Energy Cost", "Casttime", "Cooldown", "Color", "Density"};
	public static String[] techTypes = new String[]{"Wave", "Blast", "Disk", "Defensive Kiai", "Offensive Kiai"};
	public static String[] techEffects = new String[]{"Single", "Explosive", "AOE"};
	public static String[] techAcquired = new String[]{"Learned", "Selfmade"};
	public static String[] techSpeed = new String[]{"Very Slow", "Slow", "Average", "Fast", "Very Fast", "Extreme Fast"};
	public static String techTPCost = "TP Cost";

	public static String EXP = "jrmcExp", TP = "jrmcTp", tp = "Training Points", cost = "Cost";
	public static short MaxTP = 30000;
	public static byte MaxExp = 10;
	/**
	 * Breakpoints for costAttrbts: attribute totals below 80, 170 and 260 are divided by 5, 3 and
	 * 2 respectively.
	 */
	public static short[] CIP = new short[]{80, 170, 260};
	public static short[] CIV = new short[]{5, 3, 2};

	/**
	 * Sums the six attributes, picks a divisor from CIP and CIV, and returns total/divisor + 1,
	 * never less than 1. Totals of 260 or more return the total itself. Examples: 0 gives 1, 40
	 * gives 9, 100 gives 34, 200 gives 101, and 300 gives 300.
	 */
	public static short costAttrbts(byte[] PlyrAttrbts) {
		short att = (short) (PlyrAttrbts[0] + PlyrAttrbts[1] + PlyrAttrbts[2] + PlyrAttrbts[3] + PlyrAttrbts[4] + PlyrAttrbts[5]);

		// Totals of 260 and above fall back to index 0. Because they are not below CIP[0], the
		// next line returns them unchanged.
		short mltyp = (short) (att < CIP[0] ? 0 : (att < CIP[1] ? 1 : (att < CIP[2] ? 2 : 0)));

		return (short) (att < CIP[mltyp] ? (att / CIV[mltyp] <= 0 ? 1 : att / CIV[mltyp] + 1) : att);

	}

	/**
	 * Weighted sum of three attributes chosen by index, scaled by bonuses(stat, player). jrmcDam
	 * passes the weights 2, 1 and 4.
	 */
	public static float statsCalc(int n1, float m1, int n2, float m2, int n3, float m3, int stat, byte[] PlyrAttrbts, uf player) {
		return ((PlyrAttrbts[n1] * m1 + PlyrAttrbts[n2] * m2 + PlyrAttrbts[n3] * m3)) * (bonuses(stat,player));
	}

	public static float bonuses(int n, uf player) {
		byte rc = 0, cls = 0;
		Side side= FMLCommonHandler.instance().getEffectiveSide();
		// The client uses its mirrored Race and Class and ignores player; the server reads the
		// persisted bytes under R and Cl.
		if (side == Side.CLIENT) {
			rc = Race;
			cls = Class;
		}
		if (side == Side.SERVER) {
			rc = JRMCoreH.getByte(player, R);
			cls = JRMCoreH.getByte(player, Cl);
		}
		// The race and class entries are percentages of SBMV[n], looked up as RaceBonus[n][rc] and
		// ClassBonus[n][cls]. For n = 0, race 0 and class 0: 2500 + 2500/(100/10) + 2500/(100/20)
		// = 3250, and 3250 divided by SCV 500 gives 6.5.
		return (SBMV[n] + ((SBMV[n] / (100.0F / RaceBonus[n][rc])) + (SBMV[n] / (100.0F / ClassBonus[n][cls])))) / SCV;
	}

	public static short costEnAt(String[] tech) {
		byte type = Byte.parseByte(tech[Ns.ttypNum]);
		byte speed = Byte.parseByte(tech[Ns.tspeNum]);
		short dam = Short.parseShort(tech[Ns.tdamNum]);
		byte effect = Byte.parseByte(tech[Ns.teffNum]);
		short casttime = (short) (techBase[Ns.tcasNum] - JRMCoreH.castEnAt(tech));
		short cooldown = (short) (techBase[Ns.tcooNum] - JRMCoreH.coolEnAt(tech));

		// the color is parsed only to validate it
		Byte.parseByte(tech[Ns.tcolNum]);
		byte density = Byte.parseByte(tech[Ns.tdenNum]);

		// Example: damage 10, effect 1, type 0, speed 3 and density 2 give 10*2*1*0.3*2 = 12. The
		// cast-time and cooldown differences from the base values are then added, 0 here, so the
		// result is 12. A speed of 0 zeroes the product, leaving only those differences.
		int costInt = (int) (dam * (effect + 1f) * (type + 1f) * (speed * 0.1f) * density + casttime + cooldown);
		// The value is capped at 32000 before the short cast so it cannot wrap, and the return is
		// never below 1.
		short cost = (short) (costInt > 32000 ? 32000 : costInt);
		return cost <= 1 ? 1 : cost;
	}

	/**
	 * True only when the type field parses to exactly 1.
	 */
	public static boolean contEnAt(String[] tech) {
		byte type = Byte.parseByte(tech[Ns.ttypNum]);
		return type == 1;
	}

	public static short coolEnAt(String[] tech) {
		return Short.parseShort(tech[Ns.tcooNum]);
	}

	public static short castEnAt(String[] tech) {
		return Short.parseShort(tech[Ns.tcasNum]);
	}

	public static short typeEnAt(String[] tech) {
		return Short.parseShort(tech[Ns.ttypNum]);
	}

	/**
	 * Starts slot s's cooldown at cd only when that slot's timer is 0, so a running cooldown is
	 * never restarted. Slots outside 0..3 change nothing, and the method returns true in every
	 * case.
	 */
	public static boolean cDEnAt(byte s, short cd) {
		boolean cd1 = true;
		if (s == 0 && curTech1CD == 0) {
			curTech1CD = cd;
			cd1 = true;
		}
		if (s == 1 && curTech2CD == 0) {
			curTech2CD = cd;
			cd1 = true;
		}
		if (s == 2 && curTech3CD == 0) {
			curTech3CD = cd;
			cd1 = true;
		}
		if (s == 3 && curTech4CD == 0) {
			curTech4CD = cd;
			cd1 = true;
		}
		return cd1;
	}

	/**
	 * Any s other than 0, 1 or 2 reads curTech4CD, including out-of-range values.
	 */
	public static float curCDEnAt(byte s) {
		return s == 0 ? curTech1CD : (s == 1 ? curTech2CD : (s == 2 ? curTech3CD : curTech4CD));
	}

	/**
	 * Null when s is outside 0..3 or that slot's technique is not loaded.
	 */
	public static String[] tech(byte s) {
		String[] tech = null;
		if (s == 0 && tech1 != null) {
			tech = tech1;
		}
		if (s == 1 && tech2 != null) {
			tech = tech2;
		}
		if (s == 2 && tech3 != null) {
			tech = tech3;
		}
		if (s == 3 && tech4 != null) {
			tech = tech4;
		}
		return tech;
	}

	/**
	 * Same slot choice as curCDEnAt, but returns 0 for slots outside 0..3.
	 */
	public static float techCD(byte s) {
		float tech = 0;
		if (s == 0 && curTech1CD != 0) {
			tech = curTech1CD;
		}
		if (s == 1 && curTech2CD != 0) {
			tech = curTech2CD;
		}
		if (s == 2 && curTech3CD != 0) {
			tech = curTech3CD;
		}
		if (s == 3 && curTech4CD != 0) {
			tech = curTech4CD;
		}
		return tech;
	}

	/**
	 * Alignment falls into three bands: above 66, 33 to 66, and below 33. Together they cover
	 * every byte value, so one branch always sets mult. Examples: align 98 with color 1 gives 1.5,
	 * but align 80 with color 1 gives 1. Align 50 with color 6 gives 1.5, align 10 with color 1
	 * gives 0.15, and color 0 gives 1 in every band.
	 */
	public static float algnMlt(String[] tech, byte align) {
		byte color = Byte.parseByte(tech[Ns.tcolNum]);
		float mult = 0;
		if (align > 66) {
			mult = color == 3 || color == 6 ? 0.5f : (color == 2 ? 1f : (color == 1 && align > 95 ? 1.5f : (color == 4 ? 0.3f : (color == 5 ? 0.15f : 1f))));
		}
		if (align <= 66 && align >= 33) {
			mult = color == 1 || color == 5 ? 0.2f : (color == 2 || color == 4 ? 0.35f : (color == 6 && align <= 55 && align >= 45 ? 1.5f : 1f));
		}
		if (align < 33) {
			mult = color == 3 || color == 6 ? 0.5f : (color == 4 ? 1f : (color == 5 && align < 5 ? 1.5f : (color == 2 ? 0.3f : (color == 1 ? 0.15f : 1f))));
		}
		return mult;
	}
	//------------------------------------------------------------------------------------
	public static String[] Attrbts = new String[]{"Strength", "Dexterity", "Constitution", "WillPower", "Mind", "Concentration"};
	public static String[] AttrbtDesc = new String[]{"Physical Power", "Physical Speed", "Physical Limits, Regen & Size", "Spiritual Control & Power", "Spiritual Limits", "Spiritual Regen"};
	public static String[] AttrbtNCDesc = new String[]{"Taijutsu Power", "Taijutsu Speed", "Body Limits, Regen & Size", "Jutsu Control & Power", "Chakra Limits", "Chakra Regen"};
	public static byte AttrbtMx = 120;
	public static String[] Skills = new String[]{"Punch", "Dash", "Jump", "Power", "Fly", "Endurance"};
	public static String[] StatsMC = new String[]{"Body", "Speed", "Stamina"};
	public static String[] StatsDBC = new String[]{"Body", "Speed", "Stamina", "Ki Max", "Ki Control", "Ki Regen"};
	public static String[] StatsNC = new String[]{"Body", "Speed", "Stamina", "Chakra Max", "Chakra Control", "Chakra Regen"};
	/**
	 * Base value per stat, in StatsDBC order. bonuses adds race and class percentages of it and
	 * divides the total by SCV.
	 */
	public static float[] SBMV = new float[]{2500, 100, 100, 2500, 100, 100};
	public static float SCV = 500;
	/**
	 * Rows are the six stats and columns the fourteen races in Races order, read as
	 * RaceBonus[stat][race].
	 */
	public static int[][] RaceBonus = new int[][]{
			{10, 50, 30	,10	,10	,10		,10	,10		,10	,10	,10		,10	,10	,10},
			{90	,10	,40	,10	,10	,10		,10	,10		,10	,10	,10		,10	,10	,10},
			{10	,10	,10	,10	,90	,10		,10	,10		,10	,10	,10		,10	,10	,10},
			{10	,10	,10	,90	,50	,10		,10	,10		,10	,10	,10		,10	,10	,10},
			{10	,90	,40	,50	,10	,10		,10	,10		,10	,10	,10		,10	,10	,10},
			{50	,10	,30	,10	,10	,10		,10	,10		,10	,10	,10		,10	,10	,10}
	};
	/**
	 * Rows are stats and columns classes, seven per row, read as ClassBonus[stat][class].
	 */
	public static int[][] ClassBonus = new int[][]{
			{20	, 10	, 30	, 20	, 25	, 15	, 10},
			{20	, 10	, 30	, 20	, 25	, 25	, 10},
			{20	, 10	, 30	, 20	, 25	, 30	, 10},
			{20	, 30	, 10	, 20	, 15	, 10	, 10},
			{20	, 30	, 10	, 20	, 15	, 25	, 10},
			{20	, 30	, 10	, 20	, 15	, 15	, 10}
	};
	public static int[] StatsPlyrValue = new int[]{0, 0, 0, 0, 0, 0};

	//Races
	public static String[] Races = new String[]{"Human", "Saiyan", "Half-Saiyan", "Namekian", "Arcosian", "Half-Cat", "Half-Dog", "Half-Rabbit", "Half-Snail", "Half-Bear", "Half-Bird", "Half-Fish", "Half-Butterfly", "Half-Squirtle"};
	/**
	 * Races, the Race* arrays and Specials all hold fourteen entries indexed by race number. Each
	 * RaceAllow entry is a tag string that Allow checks.
	 */
	public static String[] RaceAllow = new String[]{"All", "DBC", "DBC", "DBC", "DBC", "HHC", "HHC", "HHC", "HHC", "HHC", "HHC", "HHC", "HHC", "HHC"};
	public static String[] RaceCanHaveHair = new String[]{"H", "H", "H", "A", "R", "H", "H", "H", "H", "H", "H", "H", "H", "H"};
	public static String[] RaceCanHavePwr = new String[]{"123", "1", "13", "1", "1", "123", "123", "123", "123", "123", "123", "123", "123", "123"};
	public static int[] RaceHairColor = new int[]{-1, 0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
	public static int[] RaceGenders = new int[]{2, 2, 2, 1, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2};
	public static int[] Specials = new int[]{1, 4, 4, 3, 3, 5, 5, 4, 1, 3, 4, 4, 3, 1};
	public static String race = "Race";
	public static String gender = "Gender";
	public static String hair = "Hair";
	public static String style = "Style";
	public static String color = "Color";
	public static String pwrtyp = "Power Type";
	public static String[] Genders = new String[]{"Male", "Female"};

	public static String[] GenderAllow = new String[]{"JRFC", "JRFC"};
	public static String[] Hairs = new String[]{"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
	public static String[] HairsT = new String[]{"A", "B", "B", "B", "C", "C", "D"};
	public static String[] HairsAllow = new String[]{"DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC", "DBC"};
	public static String[] Pwrtyps = new String[]{"Natural", "Ki", "Chakra"};
	public static String[] PwrtypAllow = new String[]{"All", "DBC", "NC"};
	public static String[] PwrtypDesc = new String[]{
			 "The Basic Minecraft Interface with nothing additional, except the appearance (increasing compatibility with other mods)",
			 "The Dragon Block Energy. If you want to access the Dragon Block C features choose this",
			 "The Naruto Energy. If you want to access the Naruto C features choose this"};
	public static String[] Classes = new String[]{"Survival"};
	public static String[] ClassesDesc = new String[]{"Minecraft Survival"};
	public static String[] ClassesDBC = new String[]{"Martial Artist", "Spiritualist", "Warrior"};
	public static String[] ClassesDBCDesc = new String[]{"Balanced \u00a7cPhysical \u00a78and \u00a79Energy \u00a78build", "Fighters that want to excel in \u00a79Energy \u00a78usage", "Fighters who prefer \u00a7cPhysical \u00a78fitness and raw power"};
	public static String[] Clans = new String[]{"Clanless", "Hyuuga", "Uchiha"};
	public static String[] ClansDesc = new String[]{"", "Byakugan Users", "Sharingan Users"};
	public static String[] ClassNames = new String[]{"Class", "Class", "Clan"};
	public static String[] StateNames = new String[]{"Normal", "Super", "Super", "Super"};

	/**
	 * Substring tests: "All" always passes. Otherwise each tag found in the text passes only if
	 * its mod ID is loaded, and a string with several tags passes if any one of them does.
	 */
	public static boolean Allow(String allow) {
		return allow.contains("All") || (allow.contains("DBC") && DBC()) || (allow.contains("HHC") && HHC()) || (allow.contains("JRFC") && JFC() || (allow.contains("NC") && NC()) || (allow.contains("JYC") && JYC()) ||(allow.contains("JBRA") && JBRA()));
	}

	/**
	 * DBC, NC, JFC, JYC, JBRA and HHC each ask ModLoader whether one fixed mod ID is loaded. Allow
	 * combines their results.
	 */
	public static boolean DBC() {
		return ModLoader.isModLoaded("RalveNor_DragonBlockC");
	}

	public static boolean NC() {
		return ModLoader.isModLoaded("RalveNor_NarutoC");
	}

	public static boolean JFC() {
		return ModLoader.isModLoaded("RalveNor_FamilyC");
	}
	public static boolean JYC() {
		return ModLoader.isModLoaded("RalveNor_YearsC");
	}
	
	public static boolean JBRA() {
		return ModLoader.isModLoaded("RalveNor_BetterRenderAddon");
	}
	public static boolean HHC() {
		return ModLoader.isModLoaded("RalveNor_HalfbreedHumanC");
	}

	/**
	 * Going through Float.toString keeps the short decimal form: 2.675f becomes "2.675" and rounds
	 * to 2.68 at two places. Building the BigDecimal from the float's exact binary value would
	 * give 2.67.
	 */
	public static BigDecimal round(float d, int decimalPlace) {
	    BigDecimal bd = new BigDecimal(Float.toString(d));
	    bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
	    return bd;
	}
	
	//exp
	public static void expPls(uf player, int e) {
		// Adds e experience and turns each full MaxExp into one training point. Example: exp 8
		// plus e 25 makes 33, which gives 3 TP and leaves 3 experience.
		byte exp = JRMCoreH.getByte(player, JRMCoreH.EXP);
		short tp = JRMCoreH.getShort(player, JRMCoreH.TP);
		int add = e;
		// At 32000 TP or more nothing is written, not even the experience remainder.
		if (tp < 32000) {
			if (exp + e >= MaxExp) {
				// The loop writes tp + 1, tp + 2 and so on, so the last write leaves tp plus the
				// number of whole MaxExp steps. The debug line prints the TP read before the loop.
				for (int i = 0 ; i < (exp + e) / MaxExp ; i++ ) {
					JRMCoreH.setShort(tp + i + 1, player, JRMCoreH.TP);
					if (i == (exp + e) / MaxExp - 1) {
						if (JRMCoreH.DBC() && mod_DragonBC.DebugInfo) System.out.println(player.bu + " gained " + (i + 1) + "tp. His Current TP is " + tp);
					}
				}
			}
			// The remainder of the combined experience after removing whole MaxExp steps, e.g. 33
			// - 30 = 3.
			add = exp + e - ((exp + e) / MaxExp) * MaxExp;
			JRMCoreH.setByte(add, player, JRMCoreH.EXP);
		}
	}

	
	//packets
	public static void jrmct(int tick, String s, Player p) {
		// Sends the string then the tick under "jrmctick" to one player, so the reader must call
		// readUTF then readInt. On a write error the stack trace is printed and the bytes written
		// so far are still sent.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeUTF(s);
			outputStream.writeInt(tick);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmctick";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToPlayer(packet, p);
	}

	/**
	 * Client-to-server form of the same layout. The empty string keeps the layout identical: 2
	 * length bytes for "" plus 4 for the int, six bytes in all.
	 */
	public static void jrmct(int tick) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeUTF("");
			outputStream.writeInt(tick);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmctick";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * Same bytes as jrmct(tick, s, p), but sent to every player.
	 */
	public static void jrmctAll(int tick, String s) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeUTF(s);
			outputStream.writeInt(tick);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmctick";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToAllPlayers(packet);
	}

	/**
	 * Two bytes, b then b2, sent to the server under "jrmcchar".
	 */
	public static void Char(byte b, byte b2) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(b);
			outputStream.writeByte(b2);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcchar";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * Five bytes, the int i then the byte b, sent under "jrmccol".
	 */
	public static void Col(int i, byte b) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeInt(i);
			outputStream.writeByte(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmccol";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	public static void Upg(byte b) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcupg";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * writeByte keeps only the low 8 bits of b, so Attck(300) sends 44.
	 */
	public static void Attck(int b) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcattck";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	public static void Rls(byte b) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcrls";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * writeShort keeps the low 16 bits, so a cost above 32767 reads back negative as a signed
	 * short.
	 */
	public static void Cost(int c) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeShort(c);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmccost";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * Six bytes to one player: curBody and curEnergy as shorts, then curRelease and b. The reader
	 * must take them in this order.
	 */
	public static void Stats(Player p, short curBody, short curEnergy, byte curRelease, byte b) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeShort(curBody);
			outputStream.writeShort(curEnergy);
			outputStream.writeByte(curRelease);
			outputStream.writeByte(b);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcstat";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToPlayer(packet, p);
	}

	/**
	 * Four header bytes plus one per attribute, ten for six attributes. No length is written, so
	 * the receiver must expect the same attribute count.
	 */
	public static void Stats2(Player p, short curTP, byte curExp, byte align, byte[] PlyrAttrbts) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeShort(curTP);
			outputStream.writeByte(curExp);
			outputStream.writeByte(align);
			for (int i = 0 ; i < PlyrAttrbts.length ; i++ ) {
					outputStream.writeByte(PlyrAttrbts[i]);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcstat2";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToPlayer(packet, p);
	}

	/**
	 * Writes x, y, then exactly SkillsNbt.length (ten) strings from PlyrSkills, each with a
	 * two-byte length prefix. A null entry stops the writes there, and the partial payload is
	 * still sent.
	 */
	public static void Stats3(Player p, String[] PlyrSkills, String x, String y) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeUTF(x);
			outputStream.writeUTF(y);
			for (int i = 0 ; i < JRMCoreH.SkillsNbt.length ; i++ ) {
					outputStream.writeUTF(PlyrSkills[i]);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcstat3";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToPlayer(packet, p);
	}

	/**
	 * Sends the slot number then the technique text to one player under "jrmctech". The overload
	 * below sends the same layout to the server.
	 */
	public static void Tech(Player p, byte num, String tech) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(num);
			outputStream.writeUTF(tech);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmctech";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToPlayer(packet, p);
	}

	public static void Tech(byte num, String tech) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(num);
			outputStream.writeUTF(tech);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmctech";
		packet.c = bos.toByteArray();
		packet.b = bos.size();
		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * Same three-byte layout as Skll(op, id, bn) with bn fixed at 1. It uses the "jrmcstat3" tag
	 * that Stats3 also uses toward clients.
	 */
	public static void Skll(byte op, byte id) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(op);
			outputStream.writeByte(id);
			outputStream.writeByte(1);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcstat3";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	public static void Skll(byte op, byte id, byte bn) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(op);
			outputStream.writeByte(id);
			outputStream.writeByte(bn);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcstat3";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * Sends a single zero byte under "jrmcfall". Anim uses the same tag, so Fall() and Anim(0)
	 * produce identical packets.
	 */
	public static void Fall() {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcfall";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}

	/**
	 * writeByte keeps only the low 8 bits of i.
	 */
	public static void Anim(int i) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
		DataOutputStream outputStream = new DataOutputStream(bos);
		try {
			outputStream.writeByte(i);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ea packet = new ea();
		packet.a = "jrmcfall";
		packet.c = bos.toByteArray();
		packet.b = bos.size();

		PacketDispatcher.sendPacketToServer(packet);
	}
	
	/**
	 * Replaces the mirror arrays with new ones instead of clearing them in place, so code still
	 * holding an old array keeps the old values.
	 */
	public static void resetChar() {
		PlyrAttrbts = new byte[]{0, 0, 0, 0, 0, 0};
		StatsPlyrValue = new int[]{0, 0, 0, 0, 0, 0};
		Race = 0;
		Gender = 0;
		Hair = 0;
		Color = 0;
		Special = 0;
		Pwrtyp = 0;
		Class = 0;
		State = 0;
		plyrsArnd = null;
		kiControl = 0;
		Speed = 0;
		Strength = 0;
		Agility = 0;
		curBody = 0;
		curEnergy = 0;
		maxBody = 0;
		maxEnergy = 0;
		curRelease = 0;
		curTP = 0;
		curExp = 0;

		PlyrSkillX = null;
		PlyrSkillY = null;
		// Ten empty strings again, matching SkillsNbt, so SklLvl keeps working before new skills
		// arrive.
		PlyrSkills = new String[]{"", "", "", "", "", "", "", "", "", ""};
		tech1 = null;
		tech2 = null;
		tech3 = null;
		tech4 = null;
		jrmcBP = null;
	}
	
	public static void jrmcDam(nn shootingEntity, int dbcA) {
		// Runs only when shootingEntity.q.I is false and the entity is a uf; otherwise nothing
		// changes.
		if (!shootingEntity.q.I && (shootingEntity instanceof uf)) {
			uf player = (uf) shootingEntity;
			// Reads the six attributes from persisted data into a local array of the mirror's
			// size. The static PlyrAttrbts is not touched.
			byte[] PlyrAttrbts = new byte[JRMCoreH.PlyrAttrbts.length];
			for (byte i = 0; i < JRMCoreH.AttrbtNbt.length; i++) {
				PlyrAttrbts[i] = JRMCoreH.getByte(player, JRMCoreH.AttrbtNbt[i]);
			}
			short StatsPlyrValue[] = new short[]{(short) JRMCoreH.statsCalc(Ns.strNum, 2, Ns.dexNum, 1, Ns.cnsNum, 4, Ns.bodyNum, PlyrAttrbts, player), 0, 0, 0, 0, 0};
			by nbt = nbt(player, "pres");
			byte st = nbt.c(JRMCoreH.St);
			String[] PlyrSkills = new String[SkillsNbt.length];
			for (byte i = 0; i < SkillsNbt.length; i++) {
				// Slots for which nbt.a(key) returns null are first given "pty", so the read below
				// and the contains checks always get a string.
				if (nbt.a(SkillsNbt[i]) == null) {
					nbt.a(SkillsNbt[i], "pty");
				}
				PlyrSkills[i] = nbt.i(SkillsNbt[i]);
			}
			// the endurance skill reduces the damage taken
			for (byte i = 0; i < SkillsNbt.length; i++){
				// Only the first slot containing the code vlblSkls[Ns.sEnd] counts. The rest of
				// that slot's text, with the code removed, must parse as an int.
				if (PlyrSkills[i].contains(vlblSkls[Ns.sEnd])) {
					int t = Integer.parseInt(PlyrSkills[i].replaceAll(vlblSkls[Ns.sEnd], ""));
					// Example: dbcA 100, skill level 2, state 1 and strength plus constitution of
					// 40 give 0.06 + 0.05 + 0.05 = 0.16, so the damage becomes 84.
					dbcA = (int) (dbcA * (1F - 
							((0.03f * t +
											0.05f * st +
											(.00125f * (PlyrAttrbts[Ns.strNum] + PlyrAttrbts[Ns.cnsNum])))
							)));
					break;
				}
			}

			// A reduction of 100% or more, or a zero hit, still costs one point.
			dbcA = dbcA <= 0 ? 1 : dbcA;
			short curBody = JRMCoreH.getShort(player, JRMCoreH.CurBody);
			// The body value cannot go below 0: curBody 50 hit for 84 is stored as 0.
			short all = (short) (curBody - dbcA);
			JRMCoreH.setShort(all < 0 ? 0 : all, player, JRMCoreH.CurBody);
		}
	}
	
	/**
	 * Only non-null uf entities with q.I false gain experience, through expPls.
	 */
	public static void jrmcExp(nn shootingEntity, int e) {
		if (shootingEntity != null && !shootingEntity.q.I && (shootingEntity instanceof uf)) {
			uf player = (uf) shootingEntity;
			JRMCoreH.expPls(player, e);
		}
	}	
	
	
}
