/*
 * Lowers an entity's base max health by an amount tied to its health-decrease effect. Entities
 * without a max health attribute are left unchanged.
 */
package net.mcreator.treasurelevelmobs.procedures;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class StarteffectProcedure {
	/**
	 * Without the effect, the amplifier term is 0, so two is still removed. With amplifier 1 the
	 * drop is (1+1)*2 = 4, and every call subtracts again from the already lowered base.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// lowers base max health by two per level of the health decrease effect
		if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livingEntity24.getAttribute(Attributes.MAX_HEALTH)
					.setBaseValue((entity instanceof LivingEntity _livEnt13 && _livEnt13.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
							? _livEnt13.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
							: 0) - (((entity instanceof LivingEntity _livEnt16
									? _livEnt16.hasEffect(TreasurelevelmobsModMobEffects.HEALTHDECREASE)
									: false)
											? (entity instanceof LivingEntity _livEnt18 ? _livEnt18.getEffect(TreasurelevelmobsModMobEffects.HEALTHDECREASE).getAmplifier() : -1)
											: 0)
											+ 1) * 2);
	}
}
