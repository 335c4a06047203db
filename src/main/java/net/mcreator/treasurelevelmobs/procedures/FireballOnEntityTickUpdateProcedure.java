/*
 * Queues an entity to be discarded after a delay of 2 on the mod's server work queue. The side
 * check runs inside the task, so only a server-side entity is removed.
 */
package net.mcreator.treasurelevelmobs.procedures;

import net.mcreator.treasurelevelmobs.TreasurelevelmobsMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FireballOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each call queues a separate task, so repeated calls schedule repeated discards.
		TreasurelevelmobsMod.queueServerWork(2, () -> {
			if (!(entity.level().isClientSide())) {
				entity.discard();
			}
		});
	}
}
