// Stand-in for Minecraft's net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Bogged;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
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
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Blaze> BLAZE = new EntityType<>(Blaze::new);
	public static final EntityType<Bogged> BOGGED = new EntityType<>(Bogged::new);
	public static final EntityType<Breeze> BREEZE = new EntityType<>(Breeze::new);
	public static final EntityType<Drowned> DROWNED = new EntityType<>(Drowned::new);
	public static final EntityType<ElderGuardian> ELDER_GUARDIAN = new EntityType<>(ElderGuardian::new);
	public static final EntityType<EnderDragon> ENDER_DRAGON = new EntityType<>(EnderDragon::new);
	public static final EntityType<Evoker> EVOKER = new EntityType<>(Evoker::new);
	public static final EntityType<LargeFireball> FIREBALL = new EntityType<>(LargeFireball::new);
	public static final EntityType<Ghast> GHAST = new EntityType<>(Ghast::new);
	public static final EntityType<Husk> HUSK = new EntityType<>(Husk::new);
	public static final EntityType<MagmaCube> MAGMA_CUBE = new EntityType<>(MagmaCube::new);
	public static final EntityType<Pillager> PILLAGER = new EntityType<>(Pillager::new);
	public static final EntityType<Ravager> RAVAGER = new EntityType<>(Ravager::new);
	public static final EntityType<Silverfish> SILVERFISH = new EntityType<>(Silverfish::new);
	public static final EntityType<Slime> SLIME = new EntityType<>(Slime::new);
	public static final EntityType<Stray> STRAY = new EntityType<>(Stray::new);
	public static final EntityType<Vindicator> VINDICATOR = new EntityType<>(Vindicator::new);
	public static final EntityType<WitherBoss> WITHER = new EntityType<>(WitherBoss::new);
	public static final EntityType<WitherSkeleton> WITHER_SKELETON = new EntityType<>(WitherSkeleton::new);
	/**
	 * Only the factory is kept, while Minecraft's types also hold size, category and other
	 * settings.
	 */
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	/**
	 * Returns the factory's entity with no check, while Minecraft's create can return null when
	 * the type is not enabled.
	 */
	public T create(Level level) {
		return factory.create(this, level);
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;

		private Builder(EntityFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * Ignores the category, which Minecraft's builder stores for the type.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public EntityType<T> build(String id) {
			return new EntityType<>(factory);
		}
	}
}
