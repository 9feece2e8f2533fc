/*
 * Defines a short-lived projectile that the whip spawns for each link of a chain. Each tick on the
 * server emits two particle bursts at its current position, and a countdown removes it after ten
 * ticks. The start point, end point and remaining countdown are saved to and loaded from NBT, so a
 * reloaded entity resumes with the same values.
 */
package allatec.entity;

import allatec.ChainLightningWhip;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

public class ChainLightningWhipEntity extends class_3857 {
	
	private class_243 startPos;
	private class_243 endPos;
	/**
	 * Counts ticks left before the entity removes itself.
	 */
	private int lifespan = 10; // 0.5 seconds at 20 TPS

	/**
	 * Used by the entity type's factory; startPos and endPos stay null here unless method_5749
	 * finds them in NBT.
	 */
	public ChainLightningWhipEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
		super(entityType, world);
	}

	/**
	 * Sets the owner and places the entity at startPos. Its velocity is the direction toward
	 * endPos scaled to 2.0, so the speed does not depend on how far away the target is.
	 */
	public ChainLightningWhipEntity(class_1937 world, class_243 startPos, class_243 endPos, class_1309 owner) {
		super(ChainLightningWhip.ChainLightningWhip_ENTITY_TYPE, world);
		this.startPos = startPos;
		this.endPos = endPos;
		this.method_7432(owner);
		this.method_5814(startPos.field_1352, startPos.field_1351, startPos.field_1350);
		
		// Set initial velocity toward target
		class_243 direction = endPos.method_1020(startPos).method_1029().method_1021(2.0);
		this.method_18799(direction);
	}

	@Override
	public void method_5773() {
		super.method_5773();

		// Server-side only
		if (!method_37908().field_9236 && method_37908() instanceof class_3218 serverWorld) {
			// Generate lightning particles along the trail
			class_243 pos = this.method_19538();
			serverWorld.method_65096(
				class_2398.field_29644,
				pos.field_1352, pos.field_1351, pos.field_1350, 3, 0.2, 0.2, 0.2, 0.1
			);
			
			serverWorld.method_65096(
				class_2398.field_23956,
				pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.1, 0.1, 0.1, 0.05
			);
		}

		// Decrease lifespan
		lifespan--;
		// Starting from 10, the tenth tick brings lifespan to 0 and removes the entity. A value of
		// 0 or less loaded from NBT removes it on the next tick.
		if (lifespan <= 0) {
			this.method_31472();
		}
	}

	@Override
	protected void method_7488(class_239 hitResult) {
		super.method_7488(hitResult);
	}



	protected class_1792 method_16942() {
		return class_1802.field_27051;
	}

	@Override
	public void method_5652(class_2487 nbt) {
		super.method_5652(nbt);

		// Always written, so a reloaded entity keeps its remaining ticks instead of starting again
		// at 10.
		nbt.method_10569("lifespan", lifespan);

		if (startPos != null) {
			nbt.method_10549("startX", startPos.field_1352);
			nbt.method_10549("startY", startPos.field_1351);
			nbt.method_10549("startZ", startPos.field_1350);
		}
		
		if (endPos != null) {
			nbt.method_10549("endX", endPos.field_1352);
			nbt.method_10549("endY", endPos.field_1351);
			nbt.method_10549("endZ", endPos.field_1350);
		}

	}

	@Override
	public void method_5749(class_2487 nbt) {
		super.method_5749(nbt);

		// A missing lifespan key falls back to 10. Each position is rebuilt only when its X key
		// exists, and any missing Y or Z becomes 0.0.
		lifespan = nbt.method_10550("lifespan").orElse(10);

		if (nbt.method_10545("startX")) {
			startPos = new class_243(
				nbt.method_10574("startX").orElse(0.0),
				nbt.method_10574("startY").orElse(0.0),
				nbt.method_10574("startZ").orElse(0.0)
			);
		}
		
		if (nbt.method_10545("endX")) {
			endPos = new class_243(
				nbt.method_10574("endX").orElse(0.0),
				nbt.method_10574("endY").orElse(0.0),
				nbt.method_10574("endZ").orElse(0.0)
			);
		}
	}

}
