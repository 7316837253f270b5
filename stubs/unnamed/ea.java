// Stand-in of the host (Minecraft 1.6): a custom payload packet: channel a, length b, data c.
package unnamed;

public class ea {
	public String a;
	public int b;
	public byte[] c;
}
