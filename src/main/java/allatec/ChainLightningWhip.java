/*
 * Sets up the mod's shared objects: a logger, a projectile entity type built once when the class
 * loads, and the whip item created in onInitialize. The entity key and the item key both use
 * MOD_ID with the path "allatec", but each is paired with a different class_7924 field. The item
 * field stays null until onInitialize runs. The item group callback reads it only when that event
 * fires, so it depends on this order.
 */
package allatec;

import allatec.entity.ChainLightningWhipEntity;
import allatec.item.ChainLightningWhipItem;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChainLightningWhip implements ModInitializer {
	/**
	 * Used as the logger name and as the namespace of both identifiers built in this class.
	 */
	public static final String MOD_ID = "chain-lightning-whip-k7xg3kw4";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Item registration
	public static class_1792 ChainLightningWhip_ITEM;
	
	// Entity registration
	public static final class_5321<class_1299<?>> ChainLightningWhip_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266,
			class_2960.method_60655(MOD_ID, "allatec")
	);

	/**
	 * Built in the static initializer, so the type exists before onInitialize and before any
	 * ChainLightningWhipEntity constructor reads it. It uses a 64-block tracking range and an
	 * update rate of 10 ticks.
	 */
	public static final class_1299<ChainLightningWhipEntity> ChainLightningWhip_ENTITY_TYPE = 
		class_2378.method_39197(class_7923.field_41177,
								ChainLightningWhip_ENTITY_TYPE_KEY,
								FabricEntityTypeBuilder.<ChainLightningWhipEntity>create(class_1311.field_17715, ChainLightningWhipEntity::new)
										.dimensions(class_4048.method_18385(0.25f, 0.25f))
										.trackRangeBlocks(64)
          								.trackedUpdateRate(10)
										.build(ChainLightningWhip_ENTITY_TYPE_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Chain Lightning Whip Mod!");
		
		// Register item
		class_2960 weaponId = class_2960.method_60655(MOD_ID, "allatec");
		class_5321<class_1792> weaponKey = class_5321.method_29179(class_7924.field_41197, weaponId);
	
		// The key is applied to the settings here and again inside registerItem, and the stack
		// size is set to 1.
		ChainLightningWhip_ITEM = registerItem(weaponKey, ChainLightningWhipItem::new, 
			new class_1792.class_1793().method_63686(weaponKey).method_7889(1));
		
		// Add to combat item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
			.register(entries -> entries.method_45421(ChainLightningWhip_ITEM));
	}

	/**
	 * Lets the factory build the item from settings that already carry the key, then returns
	 * whatever method_39197 hands back, typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
