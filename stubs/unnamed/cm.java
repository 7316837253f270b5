// Stand-in of the host (Minecraft 1.6): a network connection.
package unnamed;

public interface cm {
}
