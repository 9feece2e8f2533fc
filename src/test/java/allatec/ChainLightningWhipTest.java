/*
 * Tests the chain lightning whip against the stubbed game. loadMod runs the mod's entrypoints once
 * through Host and looks the whip up by Host.ID. The tests then check registration, use the item
 * or its bolt entity, and compare the strings, lists or tick counts Host reports. All of them
 * share the loaded registries and the whip, so loadMod has to run first.
 */
package allatec;

import static org.junit.Assert.*;

import allatec.entity.ChainLightningWhipEntity;

import example.Host;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.*;

public class ChainLightningWhipTest {
	private static class_1792 whip;
	/**
	 * This is read when the class initializes, before loadMod, straight from the mod's static
	 * field; the registration test checks that the registry holds this same type.
	 */
	private static class_1299<ChainLightningWhipEntity> boltType = ChainLightningWhip.ChainLightningWhip_ENTITY_TYPE;

	@BeforeClass
	public static void loadMod() throws Exception {
		Host.load();
		whip = class_7923.field_41178.get(Host.ID);
	}

	@Test
	public void loadRegistersWhipBoltTypeAndRenderer() {
		assertEquals(ChainLightningWhip.ChainLightningWhip_ITEM, whip);
		assertEquals(256, whip.maxDamage);
		assertEquals(List.of(whip), ItemGroupEvents.ENTRIES.get(class_7706.field_40202));
		assertEquals(boltType, class_7923.field_41177.get(Host.ID));
		assertTrue(EntityRendererRegistry.FACTORIES.get(boltType).apply(null) instanceof class_953);
	}

	@Test
	public void swingChainsTheFiveNearestNonPlayersElseFailsAndOnClientDoesNothing() {
		class_3218 world = new class_3218();
		// The player stands at the origin, with mobs at distances 7, 2, 6, 3, 4, 5 and 9; Host
		// pads each position with zeros, so "7" is (7,0,0).
		class_1657 user = Host.scene(world, "7", "-2", "0,0,6", "3", "0,4,0", "5", "9");
		// This player is at distance 0, yet its health should stay 20, so players are skipped even
		// when nearest.
		world.method_8649(new class_1657(world));
		// The mobs at 2, 3, 4, 5 and 6 take 8, 6.8, 5.6, 4.4 and 3.2, which is 1.2 less per link.
		// The mob at 7 is sixth, and the one at 9 is out of range. Bolts are 14 entities minus 9
		// living ones.
		assertEquals("SUCCESS, health [20.0, 20.0, 12.0, 16.8, 13.2, 14.4, 15.6, 20.0, 20.0], durability 255, cooldown 40, bolts 5, sounds 6",
			Host.swing(world, user));
		// Entity 10 is the second bolt; 0.975 is half the 1.95 mob height set in Host.scene.
		assertEquals(0.975, world.entities.get(10).method_23318(), 1e-6);
		assertEquals(6, world.particleZ, 1);

		world = new class_3218();
		// The lone mob is 9 blocks away, so nothing is spent.
		assertEquals("FAIL No hostile entities in range!, health [20.0, 20.0], durability 256, cooldown null, bolts 0, sounds 0",
			Host.swing(world, Host.scene(world, "9")));
		class_1937 client = new class_1937(true);
		// On a client world the use reports SUCCESS but changes nothing.
		assertEquals("SUCCESS, health [20.0, 20.0], durability 256, cooldown null, bolts 0, sounds 0", Host.swing(client, Host.scene(client, "2")));
	}

	@Test
	public void tooltipReadsInOrderWithAdvancedLinesOnlyWhenAdvanced() {
		class_1799 stack = new class_1799(whip);
		// One point of damage gives the 255/256 below.
		stack.method_7970(1, null, null);
		List<String> advanced = Host.tooltip(stack, class_1836.field_41071);
		assertEquals(List.of("Chains lightning", "Range: 8 blocks", "Targets: 5", "Damage: 8", "Cooldown: 2s",
			"Durability: 255/256", "Remaining Uses: 255", "Entity ID: allatec"), advanced);
		// The last two lines appear only in advanced mode.
		assertEquals(advanced.subList(0, 6), Host.tooltip(stack, class_1836.field_41070));
		assertTrue(whip.method_7886(stack));
	}

	@Test
	public void boltFliesTowardItsTargetAndFadesAfterTenTicks() {
		class_3218 world = new class_3218();
		ChainLightningWhipEntity bolt = new ChainLightningWhipEntity(world, new class_243(0, 1, 0), new class_243(0, 1, 30), null);
		// The target is 30 blocks off, and z is 20 after 10 ticks, so the bolt fades short of it.
		assertEquals(10, Host.fade(bolt));
		assertEquals(20, bolt.method_23321(), 1e-9);
		assertEquals(40, world.particles);
	}

	@Test
	public void savedBoltLoadsTheSameValuesAndFadesAfterItsSavedLifespanOrTen() {
		class_3218 world = new class_3218();
		ChainLightningWhipEntity bolt = new ChainLightningWhipEntity(world, new class_243(1, 2, 3), new class_243(4, 5, 6), null);
		// After one tick, the loaded copy has 9 ticks left.
		bolt.method_5773();
		class_2487 saved = Host.save(bolt);
		ChainLightningWhipEntity loaded = Host.load(boltType, world, saved);
		assertEquals(7, saved.size());
		assertEquals(saved, Host.save(loaded));
		assertEquals(9, Host.fade(loaded));
		// An empty compound falls back to 10 ticks.
		assertEquals(10, Host.fade(Host.load(boltType, world, new class_2487())));
	}
}
