package RalveNor.JRMCore;

public class Ns {
	/**
	 * This group is numbered from 1, not 0.
	 */
	public static int raceNum = 1;	// race
	public static int genNum = 2;	// gender
	public static int hairNum = 3;	// hairtype
	public static int colNum = 4;	// colors
	public static int specNum = 5;	// aliens spec
	public static int pwrNum = 6; // power
	public static int clNum = 7; // class
	public static int accNum = 8; // accessory
	public static int stNum = 9; // starter
	public static int alive = 10; // is alive
	public static int stand = 11; // can stand
	public static int cons = 12;  // consciousness

	/**
	 * Power kinds are byte codes from 0 to 2.
	 */
	public static byte pNat = 0;	// power nat
	public static byte pKi = 1;		// power ki
	public static byte pCha = 2;	// power charge

	public static byte clZero = 0;
	public static byte clIchi = 1;
	public static byte clNi = 2;
	
	// attributes
	public static int strNum = 0;		// strength
	public static int dexNum = 1;		// dexterity
	public static int cnsNum = 2;		// constitution
	public static int wilNum = 3;		// willpower
	public static int intNum = 4;		// intelligence
	public static int cncNum = 5;		// concentration
	
	// stats
	public static int bodyNum = 0;		// bodypoints
	public static int speeNum = 1;		// speed
	public static int stamNum = 2;		// stamina
	public static int mxkiNum = 3;		// max ki
	public static int contNum = 4;		// control of energy
	public static int regeNum = 5;		// regeneration
	
	// tech stuff
	public static int tnamNum = 0;			// technique name
	public static int tacqNum = 1;			// acquired
	public static int townNum = 2;			// owner
	public static int ttypNum = 3;			// type
	public static int tspeNum = 4;			// speed
	public static int tdamNum = 5;			// damage
	public static int teffNum = 6;			// tech effect name
	public static int tcosNum = 7;			// pwr cost
	public static int tcasNum = 8;			// ticks to cast
	public static int tcooNum = 9;			// cooldown ticks
	public static int tcolNum = 10;			// how long color or whatever lasts
	public static int tdenNum = 11;
	public static int tsinNum = 12;			// single target effect
	public static int tsfiNum = 13;			// single first effect
	public static int tsmoNum = 14;			// single mob effect

	// states
	public static int sConc = 0;	// concentration
	public static int sJump = 1;	// jumping
	public static int sDash = 2;	// dash
	public static int sFly = 3;		// flying
	public static int sEnd = 4;		// end charge
	public static int sOver = 5;	// overheating
	public static int sNamReg = 6;  // can certain namegroup regen
	public static int sMed = 7;		// meditate
	
}
