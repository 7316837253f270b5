/*
 * Declares nine key bindings, each with a display label and default LWJGL key code, and hands them
 * to a Forge Mod Loader key handler that is polled on player ticks. The bindings are public
 * static, so other code can refer to the same binding objects. This handler's own key-down and
 * key-up callbacks do nothing.
 */
package RalveNor.JRMCore;

import cpw.mods.fml.client.registry.KeyBindingRegistry;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

import org.lwjgl.input.Keyboard;

import unnamed.ats;

public class JRMCoreKeyHandler extends KeyBindingRegistry.KeyHandler
{

    public static ats DS = new ats("Data Sheet", Keyboard.KEY_V);
    public static ats Fn = new ats("2nd Fn", Keyboard.KEY_LCONTROL);
     public static ats KiCharge = new ats("Energy Release", Keyboard.KEY_C);
     public static ats KiJump = new ats("Energy X", Keyboard.KEY_X);
     public static ats KiAscend = new ats("Bloodline Power On", Keyboard.KEY_G);
     public static ats KiDescend = new ats("Bloodline Power Off", Keyboard.KEY_H);
     public static ats KiDash = new ats("Turbo Mode", Keyboard.KEY_R);
     public static ats KiFlight = new ats("Energy Control/Flight", Keyboard.KEY_F);
    public static ats Sagasys = new ats("Story System", Keyboard.KEY_L);
    
    
	public JRMCoreKeyHandler()
    {
        // The boolean array runs parallel to the binding array, one flag per binding by position,
        // so adding a binding means adding a flag as well. Every flag is false, so no binding asks
        // for repeat events.
        super(new ats[] {DS, Fn, KiCharge, KiJump, KiAscend, KiDescend, KiDash, KiFlight, Sagasys}, new boolean[] {false, false, false, false, false, false, false, false, false});
    }

    @Override
    public String getLabel()
    {
        return "JRMCorekeybindings";
    }

    @Override
    public void keyDown(EnumSet<TickType> types, ats kb, boolean tickEnd, boolean isRepeat)
    {
    }
	
    @Override
    public void keyUp(EnumSet<TickType> types, ats kb, boolean tickEnd)
    {
    }

 

    @Override
    public EnumSet<TickType> ticks()
    {
        return EnumSet.of(TickType.PLAYER);
    }

}
