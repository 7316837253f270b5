/*
 * Client-only renderer that forwards entities to an of-typed overload and picks each entity's
 * image from its an() string under jinryuudragonbc:npcs/.
 */
package RalveNor.JRMCore.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.bbo;
import unnamed.bhb;
import unnamed.bjo;
import unnamed.nn;
import unnamed.of;

@SideOnly(Side.CLIENT)
public class RenderJRMC extends bhb
{
    public RenderJRMC(bbo model, float shadowSize)
    {
        super(model, shadowSize);
        this.i = model;
        this.d = shadowSize;
    }

    /**
     * Casts to of before forwarding, so an nn passed here that is not an of throws
     * ClassCastException.
     */
    public void a(nn entity, double d0, double d1, double d2, float f, float f1)
    {
        a((of)entity, d0, d1, d2, f, f1);
    }

    protected bjo a(nn entity) {
        // Both patterns are regular expressions, so each dot matches any character.
        // "entity.RalveNor_DragonBlockC.Foo.name" becomes "jinryuudragonbc:npcs/Foo.png".
        return new bjo("jinryuudragonbc:npcs/" + entity.an().replaceAll("entity.RalveNor_DragonBlockC.", "").replaceAll(".name", "") + ".png");
    }
}
