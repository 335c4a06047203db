/*
 * Rolls treasure drops when a monster dies, through a NeoForge death event handler. The handler
 * passes the dying entity and its position to the private execute, which makes nine independent
 * random rolls. Each successful roll spawns one treasure item at the death spot. A roll's chance
 * is the entity's persistent "tlmobslevel" value divided by a fixed divisor. Higher values make
 * every treasure likelier, and one death can yield several treasures.
 */
package net.mcreator.treasurelevelmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class MobdropProcedure {
	/**
	 * Skips events with no entity, and uses the entity's own level and coordinates so drops appear
	 * where it died.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
		}
	}

	/**
	 * Lets callers without an event run the same drop logic.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	// Drop chance of each treasure grows with the monster's stored level
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only Monster subclasses roll; other living entities get no treasure.
		if (entity instanceof Monster) {
			// Divisors fall from 80000 for treasure 1 to 1000 for treasure 9. At a stored level of
			// 40, treasure 1 has 40/80000 = 0.05% and treasure 9 has 40/1000 = 4%. A missing key
			// reads as 0, and Math.random() is never below 0, so such a monster drops nothing.
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 80000)) {
				// Spawning needs a ServerLevel; on any other world the roll is spent and nothing
				// appears.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_1.get()));
					// The 10-tick pickup delay stops the item from being collected the instant it
					// spawns.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 40000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_2.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 16000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_3.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 8000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_4.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// At a stored level of 6000 or more, this roll and every later one always succeed,
			// because Math.random() stays below 1.
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 6000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_5.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 4000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_6.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 3000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_7.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 2000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_8.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
			// The smallest divisor makes this the likeliest drop; a level of 1000 or more
			// guarantees it.
			if (Math.random() < (entity.getPersistentData().getDouble("tlmobslevel") / 1000)) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(TreasurelevelmobsModItems.TREASURE_9.get()));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		}
	}
}
