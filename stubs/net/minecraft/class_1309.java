// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
	public float health = 20;
	public class_1799 mainHand;

	public class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	public static class_1304 method_56079(class_1268 hand) {
		return class_1304.field_6173;
	}

	/**
	 * Subtracts the full amount; Minecraft applies armor first.
	 */
	public void method_64397(class_3218 world, class_1297.class_1282 source, float amount) {
		health -= amount;
	}

	public enum class_1304 {
		field_6173
	}
}
