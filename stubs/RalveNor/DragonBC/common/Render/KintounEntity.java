// Stand-in of the DragonBC addon mod: one of its entities.
package RalveNor.DragonBC.common.Render;

import unnamed.abw;
import unnamed.nn;

public class KintounEntity extends nn {
	public KintounEntity(abw world) { super(world); }
}
