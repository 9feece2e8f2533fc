/*
 * Client-only setup that attaches a class_953 renderer to the whip's entity type and then logs.
 * Reading ChainLightningWhip_ENTITY_TYPE here loads that class first, which builds the type.
 */
package allatec;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class ChainLightningWhipClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(
			ChainLightningWhip.ChainLightningWhip_ENTITY_TYPE,
			(context) -> new class_953<>(context)
		);
		
		ChainLightningWhip.LOGGER.info("Chain Lightning Whip Mod Client Initializer loaded.");
	}
}
