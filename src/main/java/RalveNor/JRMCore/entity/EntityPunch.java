package RalveNor.JRMCore.entity;

import unnamed.abw;
import unnamed.nb;
import unnamed.nn;
import unnamed.of;
import unnamed.uf;

/**
 * A thrown punch: each tick it moves speed blocks along its heading; the first living entity other
 * than the thrower that it reaches takes the damage, and the punch is gone. It fades after reach
 * ticks anyway.
 */
public class EntityPunch extends nn {
	private uf thrower;
	private float speed;
	private byte key;
	private float damage;
	private int age = 0;
	private static int reach = 4;

	public EntityPunch(abw world, uf thrower, float speed, byte key, float damage) {
		super(world);
		this.thrower = thrower;
		this.speed = speed;
		this.key = key;
		this.damage = damage;
	}

	@Override
	public void l_() {
		float yaw = this.A / 180.0F * (float) Math.PI;
		float pitch = this.B / 180.0F * (float) Math.PI;
		this.u += -Math.sin(yaw) * Math.cos(pitch) * speed;
		this.v += -Math.sin(pitch) * speed;
		this.w += Math.cos(yaw) * Math.cos(pitch) * speed;

		for (Object o : this.q.e) {
			if (o instanceof of && o != thrower && !((of) o).M) {
				of target = (of) o;
				double dx = target.u - this.u, dz = target.w - this.w;
				// Reached when within a block across and between the feet and two blocks up.
				if (dx * dx + dz * dz < 1.0D && this.v >= target.v && this.v <= target.v + 2.0D) {
					target.a(nb.a(thrower), damage);
					this.x();
					return;
				}
			}
		}
		if (++age >= reach) { this.x(); }
	}
}
