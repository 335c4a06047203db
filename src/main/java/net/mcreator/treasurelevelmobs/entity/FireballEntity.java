/*
 * A mob whose per-tick logic lives in a procedure, called on each base tick after the standard mob
 * update has run.
 */
package net.mcreator.treasurelevelmobs.entity;

import net.mcreator.treasurelevelmobs.procedures.FireballOnEntityTickUpdateProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FireballEntity extends Mob {
	public FireballEntity(EntityType<FireballEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		FireballOnEntityTickUpdateProcedure.execute(this.level(), this);
	}
}
