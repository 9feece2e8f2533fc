// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.HashMap;

public class class_1657 extends class_1309 {
	private final class_1796 cooldowns = new class_1796();
	public class_2561 message;

	public class_1657(class_1937 world) {
		super(null, world);
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		this.message = message;
	}

	public static class class_1796 extends HashMap<class_1792, Integer> {
		/**
		 * Stores only the duration; Minecraft tracks when it ends.
		 */
		public void method_62835(class_1799 stack, int duration) {
			put(stack.item, duration);
		}
	}
}
