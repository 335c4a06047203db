/*
 * Loads the mod on the client dist and checks that registries, the creative tab and the entity
 * renderers hold just what the mod declares. The counts of 2 blocks, 24 items and 3 entity types
 * equal the mod's own content. The tab holds 23 items in a fixed order.
 */
package net.mcreator.treasurelevelmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.mcreator.treasurelevelmobs.client.renderer.FireballRenderer;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModBlocks;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModEntities;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModItems;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModMobEffects;
import net.mcreator.treasurelevelmobs.init.TreasurelevelmobsModTabs;
import net.mcreator.treasurelevelmobs.potion.HealthdecreaseMobEffect;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void loadingTheModRegistersItsContent() throws Exception {
		// Runs the mod constructor, which attaches each deferred register to the mod bus so the
		// holders below resolve.
		ModLoader.load(TreasurelevelmobsMod.class, Dist.CLIENT);
		assertEquals(2, BuiltInRegistries.BLOCK.keySet().size());
		assertEquals(24, BuiltInRegistries.ITEM.keySet().size());
		assertEquals(3, BuiltInRegistries.ENTITY_TYPE.keySet().size());
		assertInstanceOf(HealthdecreaseMobEffect.class, TreasurelevelmobsModMobEffects.HEALTHDECREASE.get());
		// The glowstone block's item form is a block item, and it is the same object as the
		// registered GLOWSTONE item.
		Item glowstone = TreasurelevelmobsModBlocks.GLOWSTONE.get().asItem();
		assertInstanceOf(BlockItem.class, glowstone);
		assertSame(TreasurelevelmobsModItems.GLOWSTONE.get(), glowstone);
		Item egg = TreasurelevelmobsModItems.FIREBALL_SPAWN_EGG.get();
		// The spawn egg must yield the fireball entity type.
		assertSame(TreasurelevelmobsModEntities.FIREBALL.get(), ((DeferredSpawnEggItem) egg).getType(new ItemStack(egg)));

		CreativeModeTab tab = TreasurelevelmobsModTabs.GLOWCAVES.get();
		// Display items are filled only when contents are built, so this runs first.
		tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
		List<Item> entries = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
		// 23 entries, with glowstone first, NIGHTVISIONRUNE last and no spawn egg.
		assertEquals(23, entries.size());
		assertSame(glowstone, entries.get(0));
		assertSame(TreasurelevelmobsModItems.NIGHTVISIONRUNE.get(), entries.get(22));
		assertFalse(entries.contains(egg));
		assertSame(TreasurelevelmobsModItems.TOTEMRUNE.get(), tab.getIconItem().getItem());

		// Both shots draw as thrown items, fed by the stacks their item supplier returns.
		assertInstanceOf(ThrownItemRenderer.class, ModLoader.RENDERERS.get(TreasurelevelmobsModEntities.SPIDERSHOT.get()));
		assertInstanceOf(ThrownItemRenderer.class, ModLoader.RENDERERS.get(TreasurelevelmobsModEntities.POISONSHOT.get()));
		FireballRenderer fireball = (FireballRenderer) ModLoader.RENDERERS.get(TreasurelevelmobsModEntities.FIREBALL.get());
		// The renderer's texture path must exist under the mod's assets on the test classpath.
		// Passing null works because the renderer ignores the entity.
		assertNotNull(getClass().getResource("/assets/treasurelevelmobs/" + fireball.getTextureLocation(null).getPath()));
	}
}
