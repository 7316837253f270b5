// Stand-in of the host (Minecraft 1.6): the screen shown while the client leaves a world.
package unnamed;

public class blt extends awe {
}
