// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	private int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	/**
	 * Adds only; Minecraft breaks worn-out stacks.
	 */
	public void method_7970(int amount, class_1309 entity, class_1309.class_1304 slot) {
		damage += amount;
	}

	public int method_7936() {
		return item.maxDamage;
	}

	public int method_7919() {
		return damage;
	}
}
