/*
 * Client-only hook on the mod bus that binds a renderer to each of the mod's three projectile
 * entity types during renderer registration.
 */
package net.mcreator.treasurelevelmobs.init;

import net.mcreator.treasurelevelmobs.client.renderer.FireballRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TreasurelevelmobsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calling get() is valid here because entity types are registered before this event fires;
		// both shots reuse the vanilla thrown-item renderer.
		event.registerEntityRenderer(TreasurelevelmobsModEntities.SPIDERSHOT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TreasurelevelmobsModEntities.POISONSHOT.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TreasurelevelmobsModEntities.FIREBALL.get(), FireballRenderer::new);
	}
}
