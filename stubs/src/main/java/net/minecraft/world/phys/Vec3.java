// Stand-in for Minecraft's net.minecraft.world.phys.Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Vec3 subtract(double x, double y, double z) {
		return new Vec3(this.x - x, this.y - y, this.z - z);
	}

	public Vec3 scale(double factor) {
		return new Vec3(x * factor, y * factor, z * factor);
	}

	public Vec3 normalize() {
		double length = Math.sqrt(x * x + y * y + z * z);
		return length < 1.0E-4 ? new Vec3(0, 0, 0) : scale(1 / length);
	}

	public double distanceToSqr(Vec3 other) {
		Vec3 d = subtract(other.x, other.y, other.z);
		return d.x * d.x + d.y * d.y + d.z * d.z;
	}
}
