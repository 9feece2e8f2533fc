// Stand-in for Fabric API's FabricEntityTypeBuilder; client tracking is ignored.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

public record FabricEntityTypeBuilder<T>(class_1299.class_4049<T> factory, class_4048 dimensions) {
	/**
	 * Drops the spawn group that Fabric API gives the built type.
	 */
	public static <T> FabricEntityTypeBuilder<T> create(class_1311 group, class_1299.class_4049<T> factory) {
		return new FabricEntityTypeBuilder<>(factory, null);
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		return new FabricEntityTypeBuilder<>(factory, dimensions);
	}

	public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) {
		return this;
	}

	public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) {
		return this;
	}

	public class_1299<T> build(class_5321<class_1299<?>> key) {
		return new class_1299<>(factory, dimensions);
	}
}
