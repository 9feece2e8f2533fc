// Stand-in for Minecraft's Text: a literal, or a key and its arguments.
package net.minecraft;

public record class_2561(String content, Object... args) {
	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, (Object[]) null);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	/**
	 * The formatting is dropped here, while Minecraft's text keeps it as its style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}
}
