// Stand-in of the host (Minecraft 1.6): a resource "domain:path" (domain minecraft when none is given).
package unnamed;

public class bjo {
	public final String domain, path;

	public bjo(String s) {
		int c = s.indexOf(':');
		domain = c < 0 ? "minecraft" : s.substring(0, c);
		path = s.substring(c + 1);
	}

	@Override
	public String toString() { return domain + ":" + path; }
}
