/*
 * A projectile displayed as a slime ball, which hands its position to a flight procedure every
 * tick after the base projectile update.
 */
package net.mcreator.treasurelevelmobs.entity;

import net.mcreator.treasurelevelmobs.procedures.PoisonshotWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class PoisonshotEntity extends Projectile implements ItemSupplier {
	public PoisonshotEntity(EntityType<? extends PoisonshotEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// A new stack on each call, so a caller's changes never reach later calls.
		return new ItemStack(Items.SLIME_BALL);
	}

	@Override
	public void tick() {
		super.tick();
		// Each tick in flight, at the position it has just moved to.
		PoisonshotWhileProjectileFlyingTickProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ());
	}
}
