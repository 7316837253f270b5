// Stand-in of the host (Minecraft 1.6): a living entity with health (20 at most); it dies at 0.
package unnamed;

public class of extends nn {
	private float health = 20.0F;

	public of(abw world) { super(world); }

	public float aN() { return health; }
	public void g(float h) { health = h > 20.0F ? 20.0F : h; }

	@Override
	public boolean a(nb source, float amount) {
		if (M) return false;
		g(health - amount);
		if (health <= 0.0F) { health = 0.0F; M = true; }
		return true;
	}
}
