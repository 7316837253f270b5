// Stand-in of the host (Minecraft 1.6): the living-entity renderer: binds the entity's texture and draws model i.
package unnamed;

public abstract class bhb {
	protected bbo i;
	protected float d;

	public bhb(bbo model, float shadowSize) { this.i = model; this.d = shadowSize; }

	protected abstract bjo a(nn entity);

	public void a(nn entity, double x, double y, double z, float yaw, float partial) {
		a((of) entity, x, y, z, yaw, partial);
	}

	public void a(of entity, double x, double y, double z, float yaw, float partial) {
		atv.w().N.a(a((nn) entity));
		i.a(entity, 0.0F, 0.0F, 0.0F, yaw, entity.B, 0.0625F);
	}
}
