/*
 * Implements the whip. When used on the server, it collects living entities in a cube around the
 * player and, if any are found, strikes up to five of them, nearest first. Each strike spawns a
 * ChainLightningWhipEntity from the previous point to the next target, draws a particle line,
 * deals damage that shrinks along the chain and plays a pitched sound. After the strikes, the
 * stack loses one durability and goes on cooldown. The tooltip reads the same constants, so
 * changing them also changes the displayed values.
 */
package allatec.item;

import allatec.entity.ChainLightningWhipEntity;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ChainLightningWhipItem extends class_1792 {
	private static final float DAMAGE = 8.0f;
	private static final double RANGE = 8.0;
	private static final int MAX_CHAIN_TARGETS = 5;
	private static final int COOLDOWN_TICKS = 40; // 2 seconds cooldown

	public ChainLightningWhipItem(class_1792.class_1793 settings) {
		// Applies stack size 1 and method_7895(256) on top of whatever settings the caller passed.
		super(settings
			.method_7889(1)
			.method_7895(256)
		);
	}

	/**
	 * Returns field_5812 on the client and when targets are hit, and field_5814 when the server
	 * finds no target.
	 */
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Only the server searches and deals damage. The search box reaches RANGE from the user in
		// every direction, a 16-block cube for RANGE 8. The filter drops the user and entities for
		// which method_5805 is false, and keeps anything that is a class_1588 or is not a
		// class_1657.
		if (!world.field_9236) {
			// Find all entities in range
			List<class_1309> nearbyEntities = world.method_8390(
				class_1309.class,
				new class_238(
					user.method_23317() - RANGE, user.method_23318() - RANGE, user.method_23321() - RANGE,
					user.method_23317() + RANGE, user.method_23318() + RANGE, user.method_23321() + RANGE
				),
				entity -> entity != user && entity.method_5805() && (
					entity instanceof class_1588 ||
					(!(entity instanceof class_1657))
				)
			);

			// Durability loss, cooldown and the use sound happen only when at least one target
			// exists; otherwise the player just gets the action-bar message.
			if (!nearbyEntities.isEmpty()) {
				// Create chain lightning effect to multiple targets
				createChainLightning(world, user, nearbyEntities);

				// Apply durability
				stack.method_7970(1, user, class_1309.method_56079(hand));

				// Cooldown
				user.method_7357().method_62835(stack, COOLDOWN_TICKS);

				// Sound effect
				world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_14865, class_3419.field_15248, 0.8f, 1.2f);

				return class_1269.field_5812;
			} else {
				// No targets in range
				if (user instanceof class_1657 player) {
					player.method_7353(class_2561.method_43470("No hostile entities in range!"), true);
				}
				return class_1269.field_5814;
			}
		}

		return class_1269.field_5812;
	}

	/**
	 * Create chain lightning effect to multiple targets
	 */
	private void createChainLightning(class_1937 world, class_1657 user, List<class_1309> targets) {
		if (world.field_9236 || !(world instanceof class_3218 serverWorld)) {
			return;
		}

		// Start 1.5 blocks above the user's feet
		class_243 startPos = user.method_19538().method_1031(0.0, 1.5, 0.0);
		// With 3 targets found, 3 links are made; with 9 found, only the 5 nearest are struck.
		int chainCount = Math.min(targets.size(), MAX_CHAIN_TARGETS);

		// Sort targets by distance to create a logical chain
		targets.sort((a, b) -> Double.compare(a.method_5858(user), b.method_5858(user)));

		// Each link starts where the previous one aimed, so bolts hop from target to target
		// instead of all leaving the user.
		class_243 currentPos = startPos;

		for (int i = 0; i < chainCount; i++) {
			class_1309 target = targets.get(i);
			// Aim at the middle of the target's body
			class_243 targetPos = target.method_19538().method_1031(0.0, target.method_17682() / 2.0f, 0.0);

			// Spawn the lightning entity travelling toward the target
			ChainLightningWhipEntity lightningEntity = new ChainLightningWhipEntity(world, currentPos, targetPos, user);
			world.method_8649(lightningEntity);

			// Create particle trail between nodes
			createLightningParticles(serverWorld, currentPos, targetPos);

			// Apply damage with chain falloff (each subsequent target takes less damage)
			float chainDamage = DAMAGE * (1.0f - (i * 0.15f)); // 15% damage reduction per chain
			// Damage for index i is DAMAGE times (1 - 0.15i), giving 8.0, 6.8, 5.6, 4.4 and 3.2
			// across five links. The hit sound's pitch rises by 0.2 per link, from 1.0 to 1.8.
			target.method_64397(serverWorld, user.method_48923().method_48809(), chainDamage);

			// Play individual hit sound
			world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
				class_3417.field_14956, class_3419.field_15251, 0.6f, 1.0f + (i * 0.2f));

			currentPos = targetPos;
		}
	}

	/**
	 * Create particle effects for the lightning trail
	 */
	private void createLightningParticles(class_3218 world, class_243 start, class_243 end) {
		class_243 direction = end.method_1020(start);
		double distance = direction.method_1033();
		class_243 unit = direction.method_1029();

		// Places a point every 0.3 blocks from start toward end, never at end itself. With
		// distance 1.0, d takes 0, 0.3, 0.6 and just under 0.9, giving four points; a distance of
		// 0 gives none.
		for (double d = 0; d < distance; d += 0.3) {
			// The scattered burst shifts each coordinate by (method_43058() - 0.5) * 0.4; for
			// values in [0, 1), that is at most 0.2 either way.
			class_243 particlePos = start.method_1019(unit.method_1021(d));

			// Scattered trail particles
			world.method_65096(
				class_2398.field_29644,
				particlePos.field_1352 + (world.field_9229.method_43058() - 0.5) * 0.4,
				particlePos.field_1351 + (world.field_9229.method_43058() - 0.5) * 0.4,
				particlePos.field_1350 + (world.field_9229.method_43058() - 0.5) * 0.4,
				2, 0.1, 0.1, 0.1, 0.1
			);

			// Particles on the exact trail line
			world.method_65096(
				class_2398.field_23956,
				particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
				1, 0.05, 0.05, 0.05, 0.05
			);
		}
	}

	public boolean method_7886(class_1799 stack) {
		// Always shows the enchantment glint
		return true;
	}

	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
		// Add tooltip information
		textConsumer.accept(class_2561.method_43471("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip")
			.method_27692(class_124.field_1075));

		boolean isShiftDown = true;

		if (isShiftDown) {
			// Detailed tooltip (always shown)
			textConsumer.accept(class_2561.method_43469("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip.range", (int) RANGE)
				.method_27692(class_124.field_1080));
			
			textConsumer.accept(class_2561.method_43469("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip.targets", MAX_CHAIN_TARGETS)
				.method_27692(class_124.field_1080));
			
			textConsumer.accept(class_2561.method_43469("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip.damage", (int) DAMAGE)
				.method_27692(class_124.field_1061));
			
			// Integer division, so 40 ticks shows 2, and 50 would also show 2.
			textConsumer.accept(class_2561.method_43469("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip.cooldown", COOLDOWN_TICKS / 20)
				.method_27692(class_124.field_1054));
			
			// Passes remaining and maximum durability: if method_7936 gives 256 and method_7919
			// gives 56, the arguments are 200 and 256.
			textConsumer.accept(class_2561.method_43469("item.chain-lightning-whip-k7xg3kw4.allatec.tooltip.durability", 
				stack.method_7936() - stack.method_7919(), stack.method_7936())
				.method_27692(class_124.field_1060));
		}

		// Extra info when advanced tooltips are enabled
		if (type.method_8035()) {
			// Show detailed stats
			textConsumer.accept(class_2561.method_43470("Remaining Uses: " + (stack.method_7936() - stack.method_7919()))
				.method_27692(class_124.field_1063));
			textConsumer.accept(class_2561.method_43470("Entity ID: allatec")
				.method_27692(class_124.field_1063));
		}
	}
}
