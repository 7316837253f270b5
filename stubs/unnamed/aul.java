// Stand-in of the host (Minecraft 1.6): the game settings.
package unnamed;

public class aul {
}
