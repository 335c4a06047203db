// Stand-in for Minecraft's net.minecraft.world.effect.MobEffects: the effects hold no behaviour of their own.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SPEED = create(), MOVEMENT_SLOWDOWN = create(), DIG_SLOWDOWN = create(), DAMAGE_BOOST = create(), HEAL = create(), JUMP = create(),
			REGENERATION = create(), DAMAGE_RESISTANCE = create(), FIRE_RESISTANCE = create(), BLINDNESS = create(), HUNGER = create(), WEAKNESS = create(), POISON = create(),
			ABSORPTION = create(), LUCK = create(), UNLUCK = create(), CONDUIT_POWER = create(), DOLPHINS_GRACE = create(), INFESTED = create();

	private static Holder<MobEffect> create() {
		// Every effect gets the neutral category and colour 0 and is never registered, unlike
		// Minecraft's.
		return Holder.direct(new MobEffect(MobEffectCategory.NEUTRAL, 0));
	}
}
