// Stand-in of the host (Minecraft 1.6): an entity. Position u v w, motion x y z, yaw A, pitch B, fall distance T, dead M, on ground F.
package unnamed;

public abstract class nn {
	private static int nextId = 1;
	public int k = nextId++;
	public abw q;
	public double u, v, w, x, y, z;
	public float A, B, T;
	public boolean F = true, M;
	private final by entityData = new by();

	public nn(abw world) { this.q = world; }

	public by getEntityData() { return entityData; }
	public String an() { return "entity." + getClass().getSimpleName() + ".name"; }

	public void b(double x, double y, double z, float yaw, float pitch) {
		this.u = x; this.v = y; this.w = z; this.A = yaw; this.B = pitch;
	}

	/** Updates the entity once a tick. */
	public void l_() {}

	/** Removes the entity from its world. */
	public void x() { this.M = true; }

	/** Attacks the entity; a plain entity takes no damage. */
	public boolean a(nb source, float amount) { return false; }
}
