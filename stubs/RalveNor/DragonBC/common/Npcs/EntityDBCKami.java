// Stand-in of the DragonBC addon mod: one of its entities.
package RalveNor.DragonBC.common.Npcs;

import unnamed.abw;
import unnamed.nn;

public class EntityDBCKami extends nn {
	public EntityDBCKami(abw world) { super(world); }
}
