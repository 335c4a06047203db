/*
 * Adds to a living entity's base max health an amount set by the amplifier of the health decrease
 * effect it carries. It changes the base value, not current health.
 */
package net.mcreator.treasurelevelmobs.procedures;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FinisheffectProcedure {
	// Raises base max health by 2 per level of the health decrease effect
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base 20 with amplifier 2 becomes 20 + (2 + 1) * 2 = 26. Without the effect the amplifier
		// counts as 0, so 2 is still added. Entities lacking the max health attribute are left
		// unchanged.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt0.getAttribute(Attributes.MAX_HEALTH)
					.setBaseValue((entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
							? _livEnt1.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
							: 0) + ((entity instanceof LivingEntity _livEnt2 && _livEnt2.hasEffect(TreasurelevelmobsModMobEffects.HEALTHDECREASE)
									? _livEnt2.getEffect(TreasurelevelmobsModMobEffects.HEALTHDECREASE).getAmplifier()
									: 0)
									+ 1) * 2);
	}
}
