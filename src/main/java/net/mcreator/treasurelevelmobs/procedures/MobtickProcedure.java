/*
 * Applies per-tick behaviours to any entity whose persistent data has one of four flags set to 1:
 * a speed burst, a teleport beside its target, random debuffs on its target, and a constant set of
 * buffs with slow healing. The tick subscriber passes the entity's level and current coordinates
 * into one shared execute path, and the public overload runs the same logic without an event. The
 * flags are read independently in a fixed order, so one entity can get several behaviours in the
 * same tick. The buff-and-heal block is the only one that needs no target, and the dragon and
 * wither are excluded from every block except the speed burst.
 */
package net.mcreator.treasurelevelmobs.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class MobtickProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The coordinates are read once here, before execute can teleport the entity, so later
		// uses of x, y, z always refer to where the entity stood at the start of the tick.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Public entry point that runs the same logic with no event, for callers outside the tick
	 * subscriber.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double offsetZ = 0;
		double offsetX = 0;
		// getDouble reads a missing key as 0, so entities without a flag skip its block. This one
		// gives a 5% chance per tick of Speed V (amplifier 4) for 20 ticks, but only while the mob
		// has a living target.
		if (entity.getPersistentData().getDouble("tlmobsspeed") == 1) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof LivingEntity) && Math.random() < 0.05) {
				if (entity instanceof LivingEntity _livEnt9 && !_livEnt9.level().isClientSide())
					_livEnt9.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 20, 4));
			}
		}
		if (entity.getPersistentData().getDouble("tptlmobs") == 1) {
			if (((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof LivingEntity)) {
				// A 3% roll per tick means a targeting mob attempts a teleport about once every 33
				// ticks, roughly 1.7 seconds.
				if (!(entity instanceof EnderDragon) && !(entity instanceof WitherBoss) && Math.random() < 0.03) {
					// random offset from the target's position, only teleports onto a free, non-lava spot
					offsetX = Mth.nextInt(RandomSource.create(), 1, 8);
					// Mth.nextInt includes both bounds, so each offset is 1 to 8 and the mob
					// always lands on the positive X and Z side of the target, one block up. For
					// example, a target at (100, 64, 200) with offsets 3 and 7 gives (103, 65,
					// 207).
					offsetZ = Mth.nextInt(RandomSource.create(), 1, 8);
					// If the spot fails either check, the attempt is simply dropped for this tick;
					// a new random spot is only tried after a later 3% roll.
					if (!world.getBlockState(BlockPos.containing((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() + offsetX,
							(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() + 1, (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() + offsetZ)).canOcclude()
							&& (world.getFluidState(BlockPos.containing((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() + offsetX,
									(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() + 1, (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() + offsetZ)).createLegacyBlock()
									.getBlock() != Blocks.LAVA)) {
						entity.teleportTo((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() + offsetX, (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() + 1,
								(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() + offsetZ);
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getX() + offsetX,
									(entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getY() + 1, (entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null).getZ() + offsetZ,
									entity.getYRot(), entity.getXRot());
						// x, y, z were captured before teleportTo, so the particles and sound mark
						// the point the mob left, not where it arrived.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 5, 3, 3, 3, 1);
						// On the server the sound goes to nearby players; on the client it plays
						// only locally.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
		if (entity.getPersistentData().getDouble("tlmobsbadeffect") == 1) {
			if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) instanceof LivingEntity) {
				if (!(entity instanceof EnderDragon) && !(entity instanceof WitherBoss)) {
					Vec3 _center = new Vec3(x, y, z);
					// The box is the entity's position inflated by 18 on every side, a 36-block
					// cube. Only the entry equal to the target is acted on, so the distance sort
					// does not change the result, and a target outside the cube gets nothing.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(18.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null) == entityiterator) {
							// Each of the seven debuffs rolls its own 5% chance, so any subset can
							// land in one tick. Each lasts 100 ticks, or 5 seconds.
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt21 && !_livEnt21.level().isClientSide())
									_livEnt21.addEffect(new MobEffectInstance(MobEffects.HUNGER, 100, 3));
							}
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt25 && !_livEnt25.level().isClientSide())
									_livEnt25.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0));
							}
							if (Math.random() < 0.05) {
								// a night vision rune in either hand protects against blindness
								if (!((entityiterator instanceof LivingEntity _livEnt29 && !_livEnt29.getMainHandItem().isEmpty()
										? _livEnt29.getMainHandItem().getItem()
										: ItemStack.EMPTY.getItem()) == TreasurelevelmobsModItems.NIGHTVISIONRUNE.get()
										|| (entityiterator instanceof LivingEntity _livEnt31 && !_livEnt31.getOffhandItem().isEmpty() ? _livEnt31.getOffhandItem().getItem() : ItemStack.EMPTY.getItem()) == TreasurelevelmobsModItems.NIGHTVISIONRUNE.get())) {
									if (entityiterator instanceof LivingEntity _livEnt33 && !_livEnt33.level().isClientSide())
										_livEnt33.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 2));
								}
							}
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt37 && !_livEnt37.level().isClientSide())
									_livEnt37.addEffect(new MobEffectInstance(MobEffects.DIG_SLOWDOWN, 100, 2));
							}
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt41 && !_livEnt41.level().isClientSide())
									_livEnt41.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 2));
							}
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt45 && !_livEnt45.level().isClientSide())
									_livEnt45.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 2));
							}
							if (Math.random() < 0.05) {
								if (entityiterator instanceof LivingEntity _livEnt49 && !_livEnt49.level().isClientSide())
									_livEnt49.addEffect(new MobEffectInstance(MobEffects.UNLUCK, 100, 2));
							}
						}
					}
				}
			}
		}
		// These buffs last only 10 ticks but are reapplied on every tick, so they stay active for
		// as long as the flag is set.
		if (entity.getPersistentData().getDouble("tlmobsgoodeffect") == 1) {
			if (entity instanceof LivingEntity) {
				if (!(entity instanceof EnderDragon) && !(entity instanceof WitherBoss)) {
					if (entity instanceof LivingEntity _livEnt55 && !_livEnt55.level().isClientSide())
						_livEnt55.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 10, 0));
					if (entity instanceof LivingEntity _livEnt58 && !_livEnt58.level().isClientSide())
						_livEnt58.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 10, 0));
					if (entity instanceof LivingEntity _livEnt61 && !_livEnt61.level().isClientSide())
						_livEnt61.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 10, 0));
					if (entity instanceof LivingEntity _livEnt64 && !_livEnt64.level().isClientSide())
						_livEnt64.addEffect(new MobEffectInstance(MobEffects.JUMP, 10, 0));
					if (entity instanceof LivingEntity _livEnt67 && !_livEnt67.level().isClientSide())
						_livEnt67.addEffect(new MobEffectInstance(MobEffects.LUCK, 10, 0));
					if (entity instanceof LivingEntity _livEnt70 && !_livEnt70.level().isClientSide())
						_livEnt70.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 10, 0));
					if (entity instanceof LivingEntity _livEnt73 && !_livEnt73.level().isClientSide())
						_livEnt73.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 10, 0));
					if (entity instanceof LivingEntity _livEnt76 && !_livEnt76.level().isClientSide())
						_livEnt76.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 10, 0));
					// slow regeneration while alive and not at full health
					if (0 < (entity instanceof LivingEntity _livEnt79 ? _livEnt79.getHealth() : -1)) {
						// Adding 0.025 per tick is 0.5 health per second at 20 ticks per second,
						// so a mob at 10 of 20 health needs 400 ticks, or 20 seconds, to refill.
						if ((entity instanceof LivingEntity _livEnt82 ? _livEnt82.getHealth() : -1) < (entity instanceof LivingEntity _livEnt86 ? _livEnt86.getMaxHealth() : -1)) {
							if (entity instanceof LivingEntity _entity) {
								_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt89 ? _livEnt89.getHealth() : -1) + 0.025));
							}
						}
					}
				}
			}
		}
	}
}
