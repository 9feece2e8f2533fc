// Stand-in for Minecraft's FlyingItemEntityRenderer; it draws nothing.
package net.minecraft;

public class class_953<T> {
	public class_953(Object context) {
	}
}
