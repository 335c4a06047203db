// Stand-in for NeoForge's net.neoforged.neoforge.event.entity.living.LivingDeathEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
	/**
	 * Takes no damage source, unlike NeoForge's.
	 */
	public LivingDeathEvent(LivingEntity entity) {
		super(entity);
	}
}
