// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public final List<class_1297> entities = new ArrayList<>();
	public int sounds;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	/**
	 * Tests only each entity's position in the box; Minecraft tests its bounding box.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return new ArrayList<>(entities.stream().filter(type::isInstance).map(type::cast)
			.filter(entity -> box.contains(entity.method_19538()) && predicate.test(entity)).toList());
	}

	public void method_8649(class_1297 entity) {
		entities.add(entity);
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		sounds++;
	}

	public static class class_5819 extends Random {
		public double method_43058() {
			return nextDouble();
		}
	}
}
