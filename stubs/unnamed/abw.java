// Stand-in of the host (Minecraft 1.6): a world. I is true for the client's world; e holds its entities, h its players.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class abw {
	public final boolean I;
	public List<nn> e = new ArrayList<nn>();
	public List<uf> h = new ArrayList<uf>();

	public abw(boolean client) { this.I = client; }

	public boolean d(nn entity) {
		entity.q = this;
		e.add(entity);
		if (entity instanceof uf) h.add((uf) entity);
		return true;
	}

	/** Block id at a position: the stand-in world is empty air. */
	public int r(int x, int y, int z) { return 0; }

	/** Updates every entity once and drops the removed ones. */
	public void tickEntities() {
		for (nn entity : new ArrayList<nn>(e)) { if (!entity.M) entity.l_(); }
		for (nn entity : new ArrayList<nn>(e)) { if (entity.M && !(entity instanceof uf)) e.remove(entity); }
	}
}
