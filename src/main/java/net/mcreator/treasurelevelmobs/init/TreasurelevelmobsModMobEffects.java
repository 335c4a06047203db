package net.mcreator.treasurelevelmobs.init;

import net.mcreator.treasurelevelmobs.potion.HealthdecreaseMobEffect;
import net.mcreator.treasurelevelmobs.procedures.FinisheffectProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the health decrease effect and, when it ends by running out or by removal, gives back
 * the max health that it took; both events come while the effect is still on the entity.
 */
@EventBusSubscriber
public class TreasurelevelmobsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "treasurelevelmobs");
	/**
	 * Registered as treasurelevelmobs:healthdecrease. The holder is what the events below compare
	 * against.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> HEALTHDECREASE = REGISTRY.register("healthdecrease", HealthdecreaseMobEffect::new);

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		endHealthdecrease(event.getEntity(), event.getEffectInstance());
	}

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		endHealthdecrease(event.getEntity(), event.getEffectInstance());
	}

	private static void endHealthdecrease(Entity entity, MobEffectInstance effectInstance) {
		// Both events fire for every effect. Events without an instance are skipped, and is()
		// keeps other effects from giving back health.
		if (effectInstance != null && effectInstance.is(HEALTHDECREASE))
			FinisheffectProcedure.execute(entity);
	}
}
