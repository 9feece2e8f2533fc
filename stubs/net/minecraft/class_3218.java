// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	public int particles;
	public double particleZ;

	public class_3218() {
		super(false);
	}

	/**
	 * Particles are only counted here, with the last z kept, while Minecraft sends them to nearby
	 * players.
	 */
	public void method_65096(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles += count;
		particleZ = z;
	}
}
