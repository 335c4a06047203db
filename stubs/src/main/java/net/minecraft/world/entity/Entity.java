// Stand-in for Minecraft's net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private Vec3 lookAngle = new Vec3(0, 0, 1);
	private Entity vehicle;
	private boolean removed;
	private int airSupply = 300;
	private int ticksFrozen;
	private int remainingFireTicks;

	public Entity(@Nullable EntityType<?> type, Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double getEyeY() {
		// A fixed 1.62 for all entities, while Minecraft takes eye height from the entity's type
		// and pose.
		return y + 1.62;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public double distanceToSqr(Vec3 point) {
		return point.distanceToSqr(new Vec3(x, y, z));
	}

	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		lookAngle = target.subtract(x, anchor == EntityAnchorArgument.Anchor.EYES ? getEyeY() : y, z).normalize();
	}

	public Vec3 getLookAngle() {
		return lookAngle;
	}

	public float getYRot() {
		return (float) Math.toDegrees(Math.atan2(-lookAngle.x, lookAngle.z));
	}

	public float getXRot() {
		return (float) Math.toDegrees(-Math.asin(lookAngle.y));
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public boolean startRiding(Entity vehicle) {
		// Always succeeds and records no passenger on the vehicle, while Minecraft checks the ride
		// first and links both sides.
		this.vehicle = vehicle;
		return true;
	}

	public void stopRiding() {
		vehicle = null;
	}

	@Nullable
	public Entity getVehicle() {
		return vehicle;
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
	}

	public int getRemainingFireTicks() {
		return remainingFireTicks;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void tick() {
		baseTick();
	}

	/**
	 * Empty here, while Minecraft's handles fire, freezing and other per-tick state.
	 */
	public void baseTick() {
	}
}
