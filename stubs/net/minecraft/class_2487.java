// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Optional;

public class class_2487 extends HashMap<String, Object> {
	public void method_10569(String key, int value) {
		put(key, value);
	}

	public void method_10549(String key, double value) {
		put(key, value);
	}

	public boolean method_10545(String key) {
		return containsKey(key);
	}

	public Optional<Integer> method_10550(String key) {
		return get(key) instanceof Integer i ? Optional.of(i) : Optional.empty();
	}

	public Optional<Double> method_10574(String key) {
		return get(key) instanceof Double d ? Optional.of(d) : Optional.empty();
	}
}
