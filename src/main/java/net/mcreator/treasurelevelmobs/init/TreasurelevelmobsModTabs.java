/*
 * Registers the glowcaves creative tab with a translated title, the totem rune as its icon and a
 * fixed list of entries. All lookups of blocks and items sit inside suppliers, so they run only
 * when the tab is built or shown, after those registers have been filled.
 */
package net.mcreator.treasurelevelmobs.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TreasurelevelmobsModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "treasurelevelmobs");
	/**
	 * The icon is a supplier that builds a new stack whenever it is called, so the item holder is
	 * not resolved while the tab itself is being registered.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> GLOWCAVES = REGISTRY.register("glowcaves",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.treasurelevelmobs.glowcaves")).icon(() -> new ItemStack(TreasurelevelmobsModItems.TOTEMRUNE.get())).displayItems((parameters, tabData) -> {
				// Blocks are listed through asItem(), which finds the BlockItem registered for
				// them in the items register; the order of the accept calls is the order entries
				// appear in the tab.
				tabData.accept(TreasurelevelmobsModBlocks.GLOWSTONE.get().asItem());
				tabData.accept(TreasurelevelmobsModBlocks.GLOWCLUSTER.get().asItem());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_1.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_2.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_3.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_4.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_5.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_6.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_7.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_8.get());
				tabData.accept(TreasurelevelmobsModItems.TREASURE_9.get());
				tabData.accept(TreasurelevelmobsModItems.JIRYOKUKEN.get());
				tabData.accept(TreasurelevelmobsModItems.LIGHTRIDENT.get());
				tabData.accept(TreasurelevelmobsModItems.RUNE_1.get());
				tabData.accept(TreasurelevelmobsModItems.RUNE_2.get());
				tabData.accept(TreasurelevelmobsModItems.RUNE_3.get());
				tabData.accept(TreasurelevelmobsModItems.RUNE_4.get());
				tabData.accept(TreasurelevelmobsModItems.JUMPRUNE.get());
				tabData.accept(TreasurelevelmobsModItems.REGENERATIONRUNE.get());
				tabData.accept(TreasurelevelmobsModItems.RESISTANCERUNE.get());
				tabData.accept(TreasurelevelmobsModItems.HASTERUNE.get());
				tabData.accept(TreasurelevelmobsModItems.TOTEMRUNE.get());
				tabData.accept(TreasurelevelmobsModItems.NIGHTVISIONRUNE.get());
			}).build());
}
