/*
 * Declares the mod's three entity types in one deferred register under the mod namespace. Each
 * holder resolves once the register is attached to the mod event bus and registration runs. The
 * two shots are built in the miscellaneous category and the fireball in the monster category.
 */
package net.mcreator.treasurelevelmobs.init;

import net.mcreator.treasurelevelmobs.entity.FireballEntity;
import net.mcreator.treasurelevelmobs.entity.PoisonshotEntity;
import net.mcreator.treasurelevelmobs.entity.SpidershotEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TreasurelevelmobsModEntities {
	/**
	 * The names below become treasurelevelmobs:spidershot and so on, in the same namespace as the
	 * mod id given to the Mod annotation.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "treasurelevelmobs");
	public static final DeferredHolder<EntityType<?>, EntityType<SpidershotEntity>> SPIDERSHOT = REGISTRY.register("spidershot",
			() -> EntityType.Builder.<SpidershotEntity>of(SpidershotEntity::new, MobCategory.MISC).build("spidershot"));
	public static final DeferredHolder<EntityType<?>, EntityType<PoisonshotEntity>> POISONSHOT = REGISTRY.register("poisonshot",
			() -> EntityType.Builder.<PoisonshotEntity>of(PoisonshotEntity::new, MobCategory.MISC).build("poisonshot"));
	public static final DeferredHolder<EntityType<?>, EntityType<FireballEntity>> FIREBALL = REGISTRY.register("fireball",
			() -> EntityType.Builder.<FireballEntity>of(FireballEntity::new, MobCategory.MONSTER).build("fireball"));
}
