// Stand-in of the DragonBC addon mod: one of its entities.
package RalveNor.DragonBC.common.Render;

import unnamed.abw;
import unnamed.nn;

public class SpacePod01Entity extends nn {
	public SpacePod01Entity(abw world) { super(world); }
}
