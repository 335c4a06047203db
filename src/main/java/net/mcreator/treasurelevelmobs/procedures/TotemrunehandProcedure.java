/*
 * Checks every ticking entity for a totem rune held while it is below a third of its max health.
 * When it finds one, it clears the entity's effects, grants healing and buffs, and plays the totem
 * sound. The offhand is checked first and the main hand second, with identical steps. Players get
 * a 6000-tick cooldown on the rune, which the second check also sees, so a player holding two
 * runes triggers only once. Other entities have no cooldown, so they can trigger on every tick
 * they stay below the threshold, and twice per tick with a rune in each hand.
 */
package net.mcreator.treasurelevelmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class TotemrunehandProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Runs for every ticking entity; nothing filters by entity type before execute.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The threshold is strictly below a third of max health. At 20 max health it is about
		// 6.67, so 6.5 triggers and 7 does not.
		if (((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getHealth() : -1) < (entity instanceof LivingEntity _livEnt14 ? _livEnt14.getMaxHealth() : -1) / 3.0
				&& (entity instanceof LivingEntity _livEnt19 && !_livEnt19.getOffhandItem().isEmpty() ? _livEnt19.getOffhandItem().getItem() : ItemStack.EMPTY.getItem()) == TreasurelevelmobsModItems.TOTEMRUNE.get())) {
			// only players have a cooldown on the rune
			if (!(entity instanceof Player _plrCldCheck
					&& _plrCldCheck.getCooldowns().isOnCooldown(entity instanceof LivingEntity _livEnt42 && !_livEnt42.getOffhandItem().isEmpty() ? _livEnt42.getOffhandItem().getItem() : ItemStack.EMPTY.getItem()))) {
				// Clearing comes before the grants, so the buffs added below survive it while
				// every earlier effect, harmful or not, is dropped.
				if (entity instanceof LivingEntity _livingEntity47)
					_livingEntity47.removeAllEffects();
				// Amplifiers count from zero: instant health IV, resistance II for 10 seconds,
				// jump boost IV, speed IV, regeneration II and strength II for 30 seconds, and
				// absorption V for 3 minutes.
				if (entity instanceof LivingEntity _livEnt49 && !_livEnt49.level().isClientSide())
					_livEnt49.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 3));
				if (entity instanceof LivingEntity _livEnt52 && !_livEnt52.level().isClientSide())
					_livEnt52.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 1));
				if (entity instanceof LivingEntity _livEnt55 && !_livEnt55.level().isClientSide())
					_livEnt55.addEffect(new MobEffectInstance(MobEffects.JUMP, 600, 3));
				if (entity instanceof LivingEntity _livEnt58 && !_livEnt58.level().isClientSide())
					_livEnt58.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 3));
				if (entity instanceof LivingEntity _livEnt61 && !_livEnt61.level().isClientSide())
					_livEnt61.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 600, 1));
				if (entity instanceof LivingEntity _livEnt64 && !_livEnt64.level().isClientSide())
					_livEnt64.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 3600, 4));
				if (entity instanceof LivingEntity _livEnt67 && !_livEnt67.level().isClientSide())
					_livEnt67.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1));
				// The sound plays at the coordinates passed in, which the tick handler takes from
				// the entity.
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// 6000 ticks is 5 minutes at 20 ticks per second. The cooldown sits on the rune
				// item itself, so it also stops the main-hand check later in the same tick.
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(TreasurelevelmobsModItems.TOTEMRUNE.get(), 6000);
			}
		}
		// Same steps as the offhand block, and it runs even if that block just fired; only the
		// player cooldown prevents a second trigger.
		if (((entity instanceof LivingEntity _livEnt112 ? _livEnt112.getHealth() : -1) < (entity instanceof LivingEntity _livEnt116 ? _livEnt116.getMaxHealth() : -1) / 3.0
				&& (entity instanceof LivingEntity _livEnt121 && !_livEnt121.getMainHandItem().isEmpty() ? _livEnt121.getMainHandItem().getItem() : ItemStack.EMPTY.getItem()) == TreasurelevelmobsModItems.TOTEMRUNE.get())) {
			// The cooldown lookup uses the held item, which the condition above has already
			// confirmed is the rune.
			if (!(entity instanceof Player _plrCldCheck
					&& _plrCldCheck.getCooldowns().isOnCooldown(entity instanceof LivingEntity _livEnt142 && !_livEnt142.getMainHandItem().isEmpty() ? _livEnt142.getMainHandItem().getItem() : ItemStack.EMPTY.getItem()))) {
				if (entity instanceof LivingEntity _livingEntity147)
					_livingEntity147.removeAllEffects();
				if (entity instanceof LivingEntity _livEnt149 && !_livEnt149.level().isClientSide())
					_livEnt149.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 3));
				if (entity instanceof LivingEntity _livEnt152 && !_livEnt152.level().isClientSide())
					_livEnt152.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 1));
				if (entity instanceof LivingEntity _livEnt155 && !_livEnt155.level().isClientSide())
					_livEnt155.addEffect(new MobEffectInstance(MobEffects.JUMP, 600, 3));
				if (entity instanceof LivingEntity _livEnt158 && !_livEnt158.level().isClientSide())
					_livEnt158.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 600, 3));
				if (entity instanceof LivingEntity _livEnt161 && !_livEnt161.level().isClientSide())
					_livEnt161.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 600, 1));
				if (entity instanceof LivingEntity _livEnt164 && !_livEnt164.level().isClientSide())
					_livEnt164.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 3600, 4));
				if (entity instanceof LivingEntity _livEnt167 && !_livEnt167.level().isClientSide())
					_livEnt167.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600, 1));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (entity instanceof Player _player)
					_player.getCooldowns().addCooldown(TreasurelevelmobsModItems.TOTEMRUNE.get(), 6000);
			}
		}
	}
}
