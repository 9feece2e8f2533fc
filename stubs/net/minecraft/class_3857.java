// Stand-in for Minecraft's ThrownItemEntity.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
	public class_3857(class_1299<? extends class_3857> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Keeps no owner, unlike Minecraft.
	 */
	public void method_7432(class_1297 owner) {
	}

	protected void method_7488(class_239 hitResult) {
	}

	protected abstract class_1792 method_16942();
}
