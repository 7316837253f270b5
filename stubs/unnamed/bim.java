// Stand-in of the host (Minecraft 1.6): the texture binder; it warns once when assets/<domain>/<path> is not on the class path.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class bim {
	public String bound = "none";
	private final Set<String> warned = new HashSet<String>();

	public void a(bjo resource) {
		bound = resource.toString();
		String path = "/assets/" + resource.domain + "/" + resource.path;
		if (bim.class.getResource(path) == null && warned.add(path)) {
			System.err.println("warning: missing texture " + path.substring(1));
		}
	}
}
