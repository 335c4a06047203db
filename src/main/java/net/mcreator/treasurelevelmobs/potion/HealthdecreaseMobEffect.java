/*
 * Defines a harmful mob effect that hands the affected entity to StarteffectProcedure when the
 * effect begins.
 */
package net.mcreator.treasurelevelmobs.potion;

import net.mcreator.treasurelevelmobs.procedures.StarteffectProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HealthdecreaseMobEffect extends MobEffect {
	public HealthdecreaseMobEffect() {
		super(MobEffectCategory.HARMFUL, -9371640);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so the procedure sees only the entity.
		StarteffectProcedure.execute(entity);
	}
}
