/*
 * Checks behaviour the mod runs each tick: abilities turned on by persistent data flags on mobs,
 * the totem rune's rescue, the delayed work queue, the fireball mob's short life, the poison
 * shot's particles, and dismounting. Tests set up entities and tick the server one step at a time
 * or until a condition holds. They then read effects, positions, and the particles and sounds the
 * level records.
 */
package net.mcreator.treasurelevelmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.mcreator.treasurelevelmobs.entity.PoisonshotEntity;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModEntities;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.mcreator.treasurelevelmobs.procedures.DismountProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TickJobsTest {
	/**
	 * Effects the tlmobsbadeffect flag must put on a target, each with its expected amplifier.
	 */
	private static final Map<Holder<MobEffect>, Integer> BAD_EFFECTS = Map.of(MobEffects.HUNGER, 3, MobEffects.WEAKNESS, 0, MobEffects.BLINDNESS, 2, MobEffects.DIG_SLOWDOWN, 2,
			MobEffects.POISON, 2, MobEffects.MOVEMENT_SLOWDOWN, 2, MobEffects.UNLUCK, 2);
	/**
	 * Effects a totem rune use must give, each with its expected amplifier.
	 */
	private static final Map<Holder<MobEffect>, Integer> TOTEM_EFFECTS = Map.of(MobEffects.DAMAGE_RESISTANCE, 1, MobEffects.JUMP, 3, MobEffects.MOVEMENT_SPEED, 3,
			MobEffects.REGENERATION, 1, MobEffects.ABSORPTION, 4, MobEffects.DAMAGE_BOOST, 1);
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(TreasurelevelmobsMod.class, Dist.CLIENT);
	}

	/**
	 * Sets one flag and a target before adding the mob, so flag-driven abilities aim at that
	 * target.
	 */
	private <T extends Mob> T flagged(EntityType<T> type, String flag, double value, LivingEntity target) {
		T mob = type.create(level);
		mob.getPersistentData().putDouble(flag, value);
		mob.setTarget(target);
		level.addFreshEntity(mob);
		return mob;
	}

	/**
	 * Players stand at y 0 and z 10, holding the chosen hand items; x sets them apart for range
	 * checks.
	 */
	private ServerPlayer player(double x, ItemStack mainHand, ItemStack offHand) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(x, 0, 10);
		player.setItemInHand(InteractionHand.MAIN_HAND, mainHand);
		player.setItemInHand(InteractionHand.OFF_HAND, offHand);
		level.addFreshEntity(player);
		return player;
	}

	/**
	 * Runs at most 2000 ticks and then asserts the condition, so behaviour that never happens
	 * fails rather than looping forever.
	 */
	private void tickUntil(BooleanSupplier done) {
		for (int tick = 0; tick < 2000 && !done.getAsBoolean(); tick++)
			server.tickServer();
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Every listed effect must be present with exactly that amplifier; durations are not checked.
	 */
	private static boolean hasAll(LivingEntity entity, Map<Holder<MobEffect>, Integer> effects) {
		return effects.entrySet().stream().allMatch(effect -> entity.hasEffect(effect.getKey()) && entity.getEffect(effect.getKey()).getAmplifier() == effect.getValue());
	}

	@Test
	void flaggedMobsUseTheirAbilities() {
		ServerPlayer target = player(10, ItemStack.EMPTY, ItemStack.EMPTY);
		Husk fast = flagged(EntityType.HUSK, "tlmobsspeed", 1, target);
		flagged(EntityType.HUSK, "tlmobsbadeffect", 1, target);
		// The tlmobsspeed husk buffs itself to speed amplifier 4, and the tlmobsbadeffect husk
		// puts every listed debuff on its target.
		tickUntil(() -> hasAll(fast, Map.of(MobEffects.MOVEMENT_SPEED, 4)));
		tickUntil(() -> hasAll(target, BAD_EFFECTS));

		Husk teleporter = flagged(EntityType.HUSK, "tptlmobs", 1, target);
		tickUntil(() -> teleporter.getX() != 0);
		// The teleporter lands inside the 11 to 18 square on x and z, at y 1. The portal particles
		// and teleport sound are recorded at its old spot, the origin.
		assertTrue(teleporter.getX() >= 11 && teleporter.getX() <= 18 && teleporter.getZ() >= 11 && teleporter.getZ() <= 18);
		assertEquals(1, teleporter.getY());
		assertEquals(List.of(new Level.Recorded(ParticleTypes.PORTAL, 0, 0, 0)), level.particles);
		assertEquals(List.of(new Level.Recorded(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")), 0, 0, 0)), level.sounds);

		// A hurt husk with tlmobsgoodeffect 1 gets all eight buffs within one tick, and its health
		// rises from 10 to 10.025.
		Husk buffed = flagged(EntityType.HUSK, "tlmobsgoodeffect", 1, null);
		buffed.setHealth(10);
		server.tickServer();
		for (Holder<MobEffect> effect : List.of(MobEffects.CONDUIT_POWER, MobEffects.DOLPHINS_GRACE, MobEffects.FIRE_RESISTANCE, MobEffects.JUMP, MobEffects.LUCK,
				MobEffects.DAMAGE_RESISTANCE, MobEffects.DAMAGE_BOOST, MobEffects.MOVEMENT_SPEED))
			assertTrue(buffed.hasEffect(effect));
		assertEquals(10.025f, buffed.getHealth(), 1.0E-4);
	}

	@Test
	void abilitiesKeepTheirLimits() {
		ServerPlayer target = player(10, ItemStack.EMPTY, ItemStack.EMPTY);
		// Every cell of the landing square at y 1 is stone or lava, chosen by x parity. With the
		// square filled, the teleporter stays at x 0 and plays no sound.
		for (int x = 11; x <= 18; x++)
			for (int z = 11; z <= 18; z++)
				level.setBlockAndUpdate(new BlockPos(x, 1, z), (x % 2 == 0 ? Blocks.STONE : Blocks.LAVA).defaultBlockState());
		Husk teleporter = flagged(EntityType.HUSK, "tptlmobs", 1, target);
		Item rune = TreasurelevelmobsModItems.NIGHTVISIONRUNE.get();
		// A rune in either hand must keep blindness away but not hunger. The far player at x 30
		// must get no hunger from its husk.
		ServerPlayer mainHandRune = player(0, new ItemStack(rune), ItemStack.EMPTY);
		ServerPlayer offHandRune = player(-10, ItemStack.EMPTY, new ItemStack(rune));
		ServerPlayer farAway = player(30, ItemStack.EMPTY, ItemStack.EMPTY);
		for (LivingEntity victim : List.of(mainHandRune, offHandRune, farAway))
			flagged(EntityType.HUSK, "tlmobsbadeffect", 1, victim);
		// A flag value of 2, and the ender dragon and wither even with 1, must not give buffs.
		List<Mob> unbuffed = List.of(flagged(EntityType.HUSK, "tlmobsgoodeffect", 2, null), flagged(EntityType.ENDER_DRAGON, "tlmobsgoodeffect", 1, null),
				flagged(EntityType.WITHER, "tlmobsgoodeffect", 1, null));
		boolean debuffed = false;
		// Across 300 ticks blindness never appears on a rune holder, yet at some tick both holders
		// have hunger.
		for (int tick = 0; tick < 300; tick++) {
			server.tickServer();
			assertFalse(mainHandRune.hasEffect(MobEffects.BLINDNESS) || offHandRune.hasEffect(MobEffects.BLINDNESS));
			debuffed |= mainHandRune.hasEffect(MobEffects.HUNGER) && offHandRune.hasEffect(MobEffects.HUNGER);
		}
		assertTrue(debuffed);
		assertEquals(0, teleporter.getX());
		assertTrue(level.sounds.isEmpty());
		assertFalse(farAway.hasEffect(MobEffects.HUNGER));
		for (Mob mob : unbuffed)
			assertFalse(mob.hasEffect(MobEffects.FIRE_RESISTANCE));
	}

	/**
	 * A husk at 6 of 20 health with the rune in its off hand is saved in one tick: poison is
	 * cleared, the totem buffs are given, and the totem sound plays at its position.
	 */
	@Test
	void totemRuneSavesItsHolder() {
		Husk husk = EntityType.HUSK.create(level);
		husk.setPos(2, 3, 4);
		husk.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(TreasurelevelmobsModItems.TOTEMRUNE.get()));
		husk.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		husk.setHealth(6);
		level.addFreshEntity(husk);
		server.tickServer();
		assertFalse(husk.hasEffect(MobEffects.POISON));
		assertTrue(hasAll(husk, TOTEM_EFFECTS));
		assertEquals(List.of(new Level.Recorded(BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.totem.use")), 2, 3, 4)), level.sounds);
	}

	/**
	 * 6 of 18 health does not trigger the rune, but 5 of 18 does. The cooldown then blocks a
	 * second use, so later poison stays and no second sound plays.
	 */
	@Test
	void totemRuneWaitsForLowHealthAndItsCooldown() {
		Item totem = TreasurelevelmobsModItems.TOTEMRUNE.get();
		ServerPlayer player = player(0, new ItemStack(totem), ItemStack.EMPTY);
		player.getAttribute(Attributes.MAX_HEALTH).setBaseValue(18);
		player.setHealth(6);
		server.tickServer();
		assertTrue(level.sounds.isEmpty());
		player.setHealth(5);
		server.tickServer();
		assertTrue(hasAll(player, TOTEM_EFFECTS));
		assertTrue(player.getCooldowns().isOnCooldown(totem));
		player.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 0));
		server.tickServer();
		assertTrue(player.hasEffect(MobEffects.POISON));
		assertEquals(1, level.sounds.size());
	}

	/**
	 * Each server tick counts every entry down by one and runs it on reaching 0. A count of 3
	 * therefore runs once, at the end of the third tick, and is then gone.
	 */
	@Test
	void queuedWorkRunsOnceAtTheEndOfItsTick() {
		int[] runs = {0};
		TreasurelevelmobsMod.queueServerWork(3, () -> runs[0]++);
		server.tickServer();
		server.tickServer();
		assertEquals(0, runs[0]);
		server.tickServer();
		assertEquals(1, runs[0]);
		server.tickServer();
		assertEquals(1, runs[0]);
	}

	/**
	 * A server copy and a client copy of the egg's entity type tick side by side. The server copy
	 * survives one tick and is removed after the second, while the client copy is still present
	 * after three.
	 */
	@Test
	void fireballMobIsRemovedAfterTwoServerTicks() {
		Item egg = TreasurelevelmobsModItems.FIREBALL_SPAWN_EGG.get();
		EntityType<?> type = ((DeferredSpawnEggItem) egg).getType(new ItemStack(egg));
		Entity fireball = type.create(level);
		level.addFreshEntity(fireball);
		ClientLevel client = new ClientLevel();
		Entity seen = type.create(client);
		client.addFreshEntity(seen);
		client.tick();
		server.tickServer();
		assertFalse(fireball.isRemoved());
		client.tick();
		server.tickServer();
		assertTrue(fireball.isRemoved());
		client.tick();
		server.tickServer();
		assertFalse(seen.isRemoved());
	}

	/**
	 * Shot along x at speed 2 with no spread, it leaves sneeze particles at x 2 and 4 over two
	 * client ticks; a server-side shot records none.
	 */
	@Test
	void poisonShotSneezesOnlyOnTheClient() {
		ClientLevel client = new ClientLevel();
		PoisonshotEntity shot = TreasurelevelmobsModEntities.POISONSHOT.get().create(client);
		shot.shoot(1, 0, 0, 2, 0);
		client.addFreshEntity(shot);
		client.tick();
		client.tick();
		assertEquals(List.of(new Level.Recorded(ParticleTypes.SNEEZE, 2, 0, 0), new Level.Recorded(ParticleTypes.SNEEZE, 4, 0, 0)), client.particles);
		level.addFreshEntity(TreasurelevelmobsModEntities.POISONSHOT.get().create(level));
		server.tickServer();
		assertTrue(level.particles.isEmpty());
	}

	/**
	 * Dismounting clears the vehicle, and a null entity is accepted without throwing.
	 */
	@Test
	void dismountingStopsTheRide() {
		Husk rider = EntityType.HUSK.create(level);
		rider.startRiding(EntityType.HUSK.create(level));
		DismountProcedure.execute(rider);
		assertNull(rider.getVehicle());
		DismountProcedure.execute(null);
	}
}
