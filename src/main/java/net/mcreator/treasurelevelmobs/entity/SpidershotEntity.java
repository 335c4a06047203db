/*
 * A projectile with only base projectile behaviour, displayed as a string item through the item
 * supplier interface.
 */
package net.mcreator.treasurelevelmobs.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class SpidershotEntity extends Projectile implements ItemSupplier {
	public SpidershotEntity(EntityType<? extends SpidershotEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// A new stack on each call.
		return new ItemStack(Items.STRING);
	}
}
