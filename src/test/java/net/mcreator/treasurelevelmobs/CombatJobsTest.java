/*
 * Exercises the mod's combat hooks in a test server: treasure drops when a levelled monster dies,
 * and skills fired when a levelled mob hurts a player. Mobs get their level under the persistent
 * data key tlmobslevel before they join the world. Tests then hurt, kill or tick, and read back
 * drops, effects, cooldowns and recorded explosions. JUnit's default per-test instance gives each
 * test a fresh server and level.
 */
package net.mcreator.treasurelevelmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CombatJobsTest {
	private final MinecraftServer server = new MinecraftServer();
	private final ServerLevel level = server.overworld();

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.load(TreasurelevelmobsMod.class, Dist.CLIENT);
	}

	/**
	 * The level is written before the mob joins. The mob stays where create puts it, which the
	 * ghast aim check takes as x and z 0.
	 */
	private <T extends Mob> T mob(EntityType<T> type, double mobLevel) {
		T mob = type.create(level);
		mob.getPersistentData().putDouble("tlmobslevel", mobLevel);
		level.addFreshEntity(mob);
		return mob;
	}

	/**
	 * The breeze explosion and the ghast aim below are checked against this spot.
	 */
	private ServerPlayer player() {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(4, 64, 7);
		level.addFreshEntity(player);
		return player;
	}

	private List<ItemEntity> drops() {
		return level.getEntitiesOfClass(ItemEntity.class, new AABB(-100, -100, -100, 100, 100, 100), item -> true);
	}

	/**
	 * 1000 damage with no attacker, far above these mobs' health.
	 */
	private void kill(LivingEntity entity) {
		entity.hurt(new DamageSource(null), 1000);
	}

	/**
	 * At level 80000 the husk drops each of the nine treasures once. The set check covers which
	 * items, the size check rules out duplicates, and each drop has a 10-tick pickup delay at the
	 * death height of 70.
	 */
	@Test
	void dyingMonsterDropsEveryTreasureAtItsLevelCap() {
		Mob husk = mob(EntityType.HUSK, 80000);
		husk.setPos(3, 70, -2);
		kill(husk);
		Set<Item> treasures = Set.of(TreasurelevelmobsModItems.TREASURE_1.get(), TreasurelevelmobsModItems.TREASURE_2.get(), TreasurelevelmobsModItems.TREASURE_3.get(),
				TreasurelevelmobsModItems.TREASURE_4.get(), TreasurelevelmobsModItems.TREASURE_5.get(), TreasurelevelmobsModItems.TREASURE_6.get(), TreasurelevelmobsModItems.TREASURE_7.get(),
				TreasurelevelmobsModItems.TREASURE_8.get(), TreasurelevelmobsModItems.TREASURE_9.get());
		assertEquals(treasures, drops().stream().map(drop -> drop.getItem().getItem()).collect(Collectors.toSet()));
		assertEquals(9, drops().size());
		for (ItemEntity drop : drops()) {
			assertEquals(10, drop.getPickUpDelay());
			assertEquals(70, drop.getY());
		}
	}

	/**
	 * Level 0, or a slime or ghast even at 80000, yields no items.
	 */
	@Test
	void noTreasureWithoutLevelOrFromNonMonsters() {
		kill(mob(EntityType.HUSK, 0));
		kill(mob(EntityType.SLIME, 80000));
		kill(mob(EntityType.GHAST, 80000));
		assertTrue(drops().isEmpty());
	}

	/**
	 * Each kind at level 91 hits the same victim once. The combined result is food 19, air 280,
	 * 600 frozen ticks, 100 fire ticks, fixed infested and weakness effects, and one strength-4
	 * explosion at the victim.
	 */
	@Test
	void levelledAttackersUseTheirSkillsOnHit() {
		ServerPlayer victim = player();
		victim.hurt(new DamageSource(mob(EntityType.HUSK, 91)), 1);
		Mob drowned = mob(EntityType.DROWNED, 91);
		victim.hurt(new DamageSource(drowned), 1);
		victim.hurt(new DamageSource(mob(EntityType.STRAY, 91)), 1);
		victim.hurt(new DamageSource(mob(EntityType.WITHER_SKELETON, 91)), 1);
		victim.hurt(new DamageSource(mob(EntityType.SILVERFISH, 91)), 1);
		victim.hurt(new DamageSource(mob(EntityType.PILLAGER, 91)), 1);
		victim.hurt(new DamageSource(mob(EntityType.BREEZE, 91)), 1);
		assertEquals(19, victim.getFoodData().getFoodLevel());
		assertEquals(280, victim.getAirSupply());
		// From a full 300, the drowned hit left 280 air; starting from 0 it must stop at -19.
		victim.setAirSupply(0);
		victim.hurt(new DamageSource(drowned), 1);
		assertEquals(-19, victim.getAirSupply(), "the next breathing tick must still reach -20 and drown");
		assertEquals(600, victim.getTicksFrozen());
		assertEquals(100, victim.getRemainingFireTicks());
		assertEffect(victim, MobEffects.INFESTED, 1, 120);
		assertEffect(victim, MobEffects.WEAKNESS, 0, 180);
		assertEquals(List.of(new Level.Recorded(4f, 4, 64, 7)), level.explosions);

		// Fire resistance given before a blaze hit must be gone after it.
		victim.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0));
		victim.hurt(new DamageSource(mob(EntityType.BLAZE, 91)), 1);
		assertFalse(victim.hasEffect(MobEffects.FIRE_RESISTANCE));

		// The bogged adds no poison of its own. It strengthens existing poison, lifting amplifier
		// 1 to 2 for 180 ticks.
		Mob bogged = mob(EntityType.BOGGED, 91);
		victim.hurt(new DamageSource(bogged), 1);
		assertFalse(victim.hasEffect(MobEffects.POISON));
		victim.addEffect(new MobEffectInstance(MobEffects.POISON, 20, 1));
		victim.hurt(new DamageSource(bogged), 1);
		assertEffect(victim, MobEffects.POISON, 2, 180);

		// The vindicator buffs itself: strength amplifier 0 after one hit, 1 after two, with 120
		// ticks each time.
		Mob vindicator = mob(EntityType.VINDICATOR, 91);
		victim.hurt(new DamageSource(vindicator), 1);
		assertEffect(vindicator, MobEffects.DAMAGE_BOOST, 0, 120);
		victim.hurt(new DamageSource(vindicator), 1);
		assertEffect(vindicator, MobEffects.DAMAGE_BOOST, 1, 120);

		// Bare items show that the ravager cools down whatever is held in both hands.
		Item sword = new Item(new Item.Properties());
		Item shield = new Item(new Item.Properties());
		victim.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(sword));
		victim.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(shield));
		victim.hurt(new DamageSource(mob(EntityType.RAVAGER, 91)), 1);
		assertTrue(victim.getCooldowns().isOnCooldown(sword));
		assertTrue(victim.getCooldowns().isOnCooldown(shield));
	}

	/**
	 * Level 90 hits and a hit with no attacker leave food at 20 and freezing at 0, so skills need
	 * a level above 90 and an attacker.
	 */
	@Test
	void skillsNeedALevelAboveNinetyAndAnAttacker() {
		ServerPlayer victim = player();
		victim.hurt(new DamageSource(mob(EntityType.HUSK, 90)), 1);
		victim.hurt(new DamageSource(mob(EntityType.STRAY, 90)), 1);
		victim.hurt(new DamageSource(null), 1);
		assertEquals(20, victim.getFoodData().getFoodLevel());
		assertEquals(0, victim.getTicksFrozen());
	}

	/**
	 * The hit fires one fireball at once, aimed along the unit vector from the ghast's eye to one
	 * block above the victim's feet.
	 */
	@Test
	void ghastShootsThreeFireballsTenTicksApart() {
		ServerPlayer victim = player();
		Mob ghast = mob(EntityType.GHAST, 91);
		victim.hurt(new DamageSource(ghast), 1);
		assertEquals(1, fireballs(ghast));
		Vec3 aim = new Vec3(4, 65, 7).subtract(0, ghast.getEyeY(), 0).normalize();
		LargeFireball first = level.getEntitiesOfClass(LargeFireball.class, new AABB(-100, -100, -100, 100, 100, 100), fireball -> true).get(0);
		assertEquals(0, first.getDeltaMovement().distanceToSqr(aim), 1.0E-9);
		// The rest of the volley is delayed work: counts read 1 until tick 10, 2 until tick 20,
		// then 3.
		for (int tick = 1; tick <= 20; tick++) {
			server.tickServer();
			assertEquals(tick < 10 ? 1 : tick < 20 ? 2 : 3, fireballs(ghast), "after tick " + tick);
		}
		// The fireball is the direct source and the ghast the cause. Twenty more ticks give any
		// second volley time to appear.
		victim.hurt(new DamageSource(first, ghast), 1);
		for (int tick = 1; tick <= 20; tick++)
			server.tickServer();
		assertEquals(3, fireballs(ghast), "a hit by the volley's own fireball shoots no new volley");
	}

	/**
	 * Counts only fireballs owned by this entity inside the search box.
	 */
	private long fireballs(Entity owner) {
		return level.getEntitiesOfClass(LargeFireball.class, new AABB(-100, -100, -100, 100, 100, 100), fireball -> fireball.getOwner() == owner).size();
	}

	@Test
	void guardiansWearDownEquipmentAndTheElderClosesTheMenu() {
		ServerPlayer victim = player();
		// Every slot gets a 100-durability item, then the off hand gets one that cannot be
		// damaged.
		for (EquipmentSlot slot : EquipmentSlot.values())
			victim.setItemSlot(slot, new ItemStack(new Item(new Item.Properties().durability(100))));
		Item plain = new Item(new Item.Properties());
		victim.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(plain));
		// Any menu other than the inventory, so closing it shows as containerMenu reverting to
		// inventoryMenu.
		victim.containerMenu = new AbstractContainerMenu() {
		};
		victim.hurt(new DamageSource(mob(EntityType.ELDER_GUARDIAN, 91)), 1);
		assertSame(victim.inventoryMenu, victim.containerMenu);
		// One elder guardian hit adds 20 damage to each damageable piece, while the off-hand item
		// stays at 0.
		for (EquipmentSlot slot : EquipmentSlot.values())
			assertEquals(slot == EquipmentSlot.OFFHAND ? 0 : 20, victim.getItemBySlot(slot).getDamageValue(), slot.name());
	}

	@Test
	void slimesTakeTheHeldItemAndMagmaCubesAlsoArmour() {
		ServerPlayer victim = player();
		Item sword = new Item(new Item.Properties());
		victim.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(sword));
		Mob slime = mob(EntityType.SLIME, 91);
		// Zero-damage hits repeat, at most 200 times, until the hand is empty, since one hit may
		// not take the item.
		for (int hit = 0; hit < 200 && !victim.getMainHandItem().isEmpty(); hit++)
			victim.hurt(new DamageSource(slime), 0);
		assertTrue(victim.getMainHandItem().isEmpty());
		// The sword is the only drop, at height 65 (one above the feet), with a 10-tick pickup
		// delay.
		assertEquals(1, drops().size());
		assertSame(sword, drops().get(0).getItem().getItem());
		assertEquals(65, drops().get(0).getY());
		assertEquals(10, drops().get(0).getPickUpDelay());

		Item helmet = new Item(new Item.Properties());
		victim.setItemSlot(EquipmentSlot.HEAD, new ItemStack(helmet));
		Mob magmaCube = mob(EntityType.MAGMA_CUBE, 91);
		// Armour index 3 is the head slot that holds the helmet; the magma cube gets a 1000-hit
		// budget.
		for (int hit = 0; hit < 1000 && !victim.getInventory().armor.get(3).isEmpty(); hit++)
			victim.hurt(new DamageSource(magmaCube), 0);
		assertTrue(victim.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		assertTrue(drops().stream().anyMatch(drop -> drop.getItem().getItem() == helmet));
	}

	@Test
	void evokersHealthDecreaseLastsItsTimeAndEndsOnRemoval() {
		ServerPlayer victim = player();
		victim.hurt(new DamageSource(mob(EntityType.EVOKER, 91)), 1);
		// Slowness amplifier 8 for 60 ticks and health decrease amplifier 2 for 600 ticks take max
		// health from 20 down to 14.
		assertEffect(victim, MobEffects.MOVEMENT_SLOWDOWN, 8, 60);
		assertEffect(victim, TreasurelevelmobsModMobEffects.HEALTHDECREASE, 2, 600);
		assertEquals(14, victim.getMaxHealth());
		// After 599 ticks one of the 600 remains, so 14 holds. The 600th tick expires the effect
		// and 20 returns.
		for (int tick = 0; tick < 599; tick++)
			server.tickServer();
		assertEquals(14, victim.getMaxHealth());
		server.tickServer();
		assertEquals(20, victim.getMaxHealth());

		victim.hurt(new DamageSource(mob(EntityType.EVOKER, 91)), 1);
		assertEquals(14, victim.getMaxHealth());
		// Removal restores max health just as expiry does.
		victim.removeAllEffects();
		assertEquals(20, victim.getMaxHealth());
	}

	/**
	 * The effect must be present: getEffect returns null when it is absent, and reading the
	 * amplifier then throws.
	 */
	private static void assertEffect(LivingEntity entity, Holder<MobEffect> effect, int amplifier, int duration) {
		MobEffectInstance instance = entity.getEffect(effect);
		assertEquals(amplifier, instance.getAmplifier());
		assertEquals(duration, instance.getDuration());
	}
}
