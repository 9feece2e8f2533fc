// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = pos;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	/**
	 * Only adds velocity to position; Minecraft's tick does much more.
	 */
	public void method_5773() {
		pos = pos.method_1019(velocity);
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_243 method_19538() {
		return pos;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public float method_17682() {
		return type.dimensions().height();
	}

	public boolean method_5805() {
		return !removed;
	}

	public void method_31472() {
		removed = true;
	}

	public double method_5858(class_1297 other) {
		return Math.pow(pos.method_1020(other.pos).method_1033(), 2);
	}

	public class_8109 method_48923() {
		return new class_8109();
	}

	/**
	 * Writes nothing, unlike Minecraft, which also saves position and motion.
	 */
	public void method_5652(class_2487 nbt) {
	}

	public void method_5749(class_2487 nbt) {
	}

	public static class class_8109 {
		public class_1282 method_48809() {
			return new class_1282();
		}
	}

	public static class class_1282 {
	}
}
