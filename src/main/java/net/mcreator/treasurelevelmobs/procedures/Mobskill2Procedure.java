/*
 * Adds extra on-hit skills to mobs whose persistent "tlmobslevel" value is above 90. The handler
 * runs after damage has been applied and hands the victim, its position and the responsible
 * attacker to execute. execute tests the attacker's type against a series of independent if
 * blocks, and each match applies that mob's skill. Most skills hurt, debuff or strip the victim,
 * while the Vindicator skill buffs the attacker itself. Because the blocks don't exclude each
 * other, a subclass runs its parent's skill too: a MagmaCube also runs the Slime block and an
 * ElderGuardian also runs the Guardian block. The Ghast skill fires a three-shot volley spread
 * over queued server work, and it tags each fireball so that a hit from one starts no new skill.
 */
package net.mcreator.treasurelevelmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.treasurelevelmobs.TreasurelevelmobsMod;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Bogged;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class Mobskill2Procedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent.Post event) {
		// A hit by one of the ghast skill's own fireballs runs no skill, so its volleys do not multiply.
		if (event.getEntity() != null && !(event.getSource().getDirectEntity() instanceof LargeFireball _fireball && _fireball.getPersistentData().getDouble("tlmobsvolley") == 1)) {
			// The attacker passed is getSource().getEntity(), the entity responsible for the hit.
			// For a projectile that is its shooter, so an arrow from a high-level Stray runs the
			// Stray skill. When no entity caused the damage it is null, and execute stops early.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event object; it delegates with a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Damage with no attacker, such as a fall or burning with no owner, runs no skill. A
		// missing victim also stops here.
		if (entity == null || sourceentity == null)
			return;
		// Holds the MagmaCube branch's random choices: first 1 or 2 to pick hand or armour, then 0
		// to 3 to pick an armour slot.
		double slot = 0;
		// Husk skill: each hit lowers a player victim's food level by one, for example from 20 to
		// 19. Non-player victims are unaffected.
		if (sourceentity instanceof Husk && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			if (entity instanceof Player _player) {
				_player.getFoodData().setFoodLevel((entity instanceof Player _entity ? _entity.getFoodData().getFoodLevel() : 0) - 1);
			}
		}
		if (sourceentity instanceof Drowned && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Air supply is in ticks, so each hit costs 20 ticks, or one second of breath. It stops at
			// -19, so the next breathing tick still reaches the -20 that deals drowning damage.
			entity.setAirSupply(Math.max(entity.getAirSupply() - 20, -19));
		}
		// The frozen-tick count is set to 600 rather than added to, so repeated hits reset it
		// instead of stacking.
		if (sourceentity instanceof Stray && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			entity.setTicksFrozen(600);
		}
		// Bogged skill only escalates poison that is already on the victim. An unpoisoned victim
		// gets nothing.
		if (sourceentity instanceof Bogged && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			if (entity instanceof LivingEntity entityliving && entityliving.hasEffect(MobEffects.POISON)) {
				// The poison is re-added for 180 ticks with its amplifier raised by one, for
				// example amplifier 0 (Poison I) becomes 1 (Poison II). Effects are added only on
				// the server side.
				if (!(entity == null || entity.level().isClientSide()))
					entityliving.addEffect(new MobEffectInstance(MobEffects.POISON, 180, (entity instanceof LivingEntity _entGetAmp && _entGetAmp.hasEffect(MobEffects.POISON)
							? _entGetAmp.getEffect(MobEffects.POISON).getAmplifier()
							: 0) + 1));
			}
		}
		if (sourceentity instanceof WitherSkeleton && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Sets the victim on fire for five seconds whatever its current burn time.
			entity.igniteForSeconds(5);
		}
		if (sourceentity instanceof Blaze && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Strips fire resistance, so burning can still hurt the victim.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(MobEffects.FIRE_RESISTANCE);
		}
		if (sourceentity instanceof MagmaCube && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// MagmaCube skill: 20% per hit. Half of those drop the main-hand item (10% overall),
			// and the other half drop one random armour piece (2.5% per slot). The Slime block
			// below also runs for a MagmaCube with its own separate 20% roll.
			if (Math.random() < 0.2) {
				// Mth.nextInt is inclusive at both ends, so this yields 1 or 2.
				slot = Mth.nextInt(RandomSource.create(), 1, 2);
				if (slot == 1) {
					if (world instanceof ServerLevel _level) {
						// Drops a copy one block above the victim's feet before the slot is
						// cleared. The copy keeps the dropped stack separate from the stack object
						// that is about to be replaced. The 10-tick pickup delay stops it being
						// picked up at once.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).copy());
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (entity instanceof LivingEntity _entity) {
						// An air stack empties the hand. For players, setChanged marks the
						// inventory as modified.
						_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.AIR));
						if (_entity instanceof Player _player)
							_player.getInventory().setChanged();
					}
				}
				if (slot == 2) {
					// slot is reused for the armour choice. The outer slot == 2 block has already
					// been entered, and exactly one of the following four tests can match the new
					// value.
					slot = Mth.nextInt(RandomSource.create(), 0, 3);
					if (slot == 0) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).copy());
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							// In the player armour list, index 0 is feet, 1 legs, 2 chest and 3
							// head, matching the slot dropped above. Non-players are cleared
							// through setItemSlot instead.
							_player.getInventory().armor.set(0, new ItemStack(Blocks.AIR));
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Blocks.AIR));
						}
					}
					if (slot == 1) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).copy());
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							_player.getInventory().armor.set(1, new ItemStack(Blocks.AIR));
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Blocks.AIR));
						}
					}
					if (slot == 2) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy());
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							_player.getInventory().armor.set(2, new ItemStack(Blocks.AIR));
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Blocks.AIR));
						}
					}
					if (slot == 3) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy());
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (entity instanceof Player _player) {
							_player.getInventory().armor.set(3, new ItemStack(Blocks.AIR));
							_player.getInventory().setChanged();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Blocks.AIR));
						}
					}
				}
			}
		}
		if (sourceentity instanceof Slime && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Slime skill: a 20% chance per hit to knock the main-hand item out, using the same
			// drop-then-clear order as the MagmaCube branch.
			if (Math.random() < 0.2) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y + 1, z, (entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).copy());
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Blocks.AIR));
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		}
		if (sourceentity instanceof Silverfish && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Infested at amplifier 1 for 120 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.INFESTED, 120, 1));
		}
		if (sourceentity instanceof Ghast && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Ghast skill: the ghast is turned to face one block above the victim's feet, then
			// fires a fireball along its new look direction.
			sourceentity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX(), entity.getY() + 1, entity.getZ()));
			{
				Level projectileLevel = sourceentity.level();
				if (!projectileLevel.isClientSide()) {
					Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, projectileLevel);
					_entityToSpawn.setOwner(sourceentity);
					// The tag is set before the fireball is added to the world, so the handler
					// skips any hit it makes and the volley cannot trigger further volleys.
					_entityToSpawn.getPersistentData().putDouble("tlmobsvolley", 1);
					// The fireball starts just under the ghast's eye height and gets speed 1 from
					// shoot.
					_entityToSpawn.setPos(sourceentity.getX(), sourceentity.getEyeY() - 0.1, sourceentity.getZ());
					_entityToSpawn.shoot(sourceentity.getLookAngle().x, sourceentity.getLookAngle().y, sourceentity.getLookAngle().z, 1f, -20);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// The second and third shots are nested queued tasks, so each is delayed 10 after the
			// shot before it. The lambdas read the victim's position when they run, so later shots
			// follow a moving victim, offset by +3/+3 and then -3/+3 in x/z.
			TreasurelevelmobsMod.queueServerWork(10, () -> {
				sourceentity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX() + 3, entity.getY() + 1, entity.getZ() + 3));
				{
					Level projectileLevel = sourceentity.level();
					if (!projectileLevel.isClientSide()) {
						Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, projectileLevel);
						_entityToSpawn.setOwner(sourceentity);
						_entityToSpawn.getPersistentData().putDouble("tlmobsvolley", 1);
						_entityToSpawn.setPos(sourceentity.getX(), sourceentity.getEyeY() - 0.1, sourceentity.getZ());
						_entityToSpawn.shoot(sourceentity.getLookAngle().x, sourceentity.getLookAngle().y, sourceentity.getLookAngle().z, 1f, -20);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				TreasurelevelmobsMod.queueServerWork(10, () -> {
					sourceentity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.getX() - 3, entity.getY() - 1, entity.getZ() + 3));
					{
						Level projectileLevel = sourceentity.level();
						if (!projectileLevel.isClientSide()) {
							Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, projectileLevel);
							_entityToSpawn.setOwner(sourceentity);
							_entityToSpawn.getPersistentData().putDouble("tlmobsvolley", 1);
							_entityToSpawn.setPos(sourceentity.getX(), sourceentity.getEyeY() - 0.1, sourceentity.getZ());
							_entityToSpawn.shoot(sourceentity.getLookAngle().x, sourceentity.getLookAngle().y, sourceentity.getLookAngle().z, 1f, -20);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
				});
			});
		}
		if (sourceentity instanceof Breeze && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Breeze skill: an explosion of power 4 at the victim's position, with no source
			// entity and MOB interaction rules for blocks. It runs only on the server side.
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, 4, Level.ExplosionInteraction.MOB);
		}
		if (sourceentity instanceof Vindicator && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Vindicator skill buffs the attacker. A mob that already has Strength gets it again
			// for 120 ticks with the amplifier one higher, otherwise it gets Strength I. Hits
			// within each 120-tick window therefore climb 0, 1, 2 and so on.
			if (sourceentity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(MobEffects.DAMAGE_BOOST) : false) {
				if (!(sourceentity == null || sourceentity.level().isClientSide()))
					((LivingEntity) sourceentity).addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 120, (sourceentity instanceof LivingEntity _entGetAmp && _entGetAmp.hasEffect(MobEffects.DAMAGE_BOOST)
							? _entGetAmp.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier()
							: 0) + 1));
			} else {
				if (!(sourceentity == null || sourceentity.level().isClientSide()))
					((LivingEntity) sourceentity).addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 120, 0));
			}
		}
		if (sourceentity instanceof Pillager && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 180, 0));
		}
		if (sourceentity instanceof Evoker && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 60, 8));
			// HEALTHDECREASE is added only when it is absent. A victim that already has it keeps
			// its current duration rather than having it refreshed to 600 ticks.
			if (!((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect(TreasurelevelmobsModMobEffects.HEALTHDECREASE)))) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(TreasurelevelmobsModMobEffects.HEALTHDECREASE, 600, 2));
			}
		}
		if (sourceentity instanceof Ravager && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Ravager skill: both held items of a player go on a 200-tick cooldown. The cooldown
			// is keyed by Item, so every stack of that item type is blocked, not just the held
			// one.
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem(), 200);
			if (entity instanceof Player _player)
				_player.getCooldowns().addCooldown((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem(), 200);
		}
		if (sourceentity instanceof Guardian && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// Guardian skill: 20 durability damage to each of the six equipment slots, both hands
			// and all armour, with no player credited and an empty break callback. An
			// ElderGuardian also runs this block.
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getOffhandItem() : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
			if (world instanceof ServerLevel _level)
				(entity instanceof LivingEntity _entity ? _entity.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).hurtAndBreak(20, _level, null, _stkprov -> {
				});
		}
		if (sourceentity instanceof ElderGuardian && sourceentity.getPersistentData().getDouble("tlmobslevel") > 90) {
			// ElderGuardian skill: forces a player victim out of whatever container screen they
			// have open.
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
	}
}
