// Stand-in of the DragonBC addon mod: one of its entities, not an entity of the host's kind.
package RalveNor.DragonBC.common.Npcs;

public class EntityPorunga {
}
