/*
 * Declares every item of the mod in one deferred item register under the treasurelevelmobs
 * namespace. Most entries pass an item class's constructor reference. The two block items go
 * through the private block helpers, which name the item after its block and wrap the block in a
 * BlockItem. No item object exists until the register's registration runs, so callers must not
 * call get() on these holders before then.
 */
package net.mcreator.treasurelevelmobs.init;

import net.mcreator.treasurelevelmobs.item.HasteruneItem;
import net.mcreator.treasurelevelmobs.item.JiryokukenItem;
import net.mcreator.treasurelevelmobs.item.JumpruneItem;
import net.mcreator.treasurelevelmobs.item.LightridentItem;
import net.mcreator.treasurelevelmobs.item.NightvisionruneItem;
import net.mcreator.treasurelevelmobs.item.RegenerationruneItem;
import net.mcreator.treasurelevelmobs.item.ResistanceruneItem;
import net.mcreator.treasurelevelmobs.item.Rune1Item;
import net.mcreator.treasurelevelmobs.item.Rune2Item;
import net.mcreator.treasurelevelmobs.item.Rune3Item;
import net.mcreator.treasurelevelmobs.item.Rune4Item;
import net.mcreator.treasurelevelmobs.item.TotemruneItem;
import net.mcreator.treasurelevelmobs.item.Treasure1Item;
import net.mcreator.treasurelevelmobs.item.Treasure2Item;
import net.mcreator.treasurelevelmobs.item.Treasure3Item;
import net.mcreator.treasurelevelmobs.item.Treasure4Item;
import net.mcreator.treasurelevelmobs.item.Treasure5Item;
import net.mcreator.treasurelevelmobs.item.Treasure6Item;
import net.mcreator.treasurelevelmobs.item.Treasure7Item;
import net.mcreator.treasurelevelmobs.item.Treasure8Item;
import net.mcreator.treasurelevelmobs.item.Treasure9Item;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TreasurelevelmobsModItems {
	/**
	 * REGISTRY must stay declared before every other field: static fields initialise in source
	 * order, and the block helpers read it, so moving it below them would leave it null and fail
	 * class initialisation.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("treasurelevelmobs");
	/**
	 * Reading the block holders here also initialises the blocks class, so its holders exist
	 * before these item entries are built.
	 */
	public static final DeferredItem<Item> GLOWSTONE = block(TreasurelevelmobsModBlocks.GLOWSTONE);
	public static final DeferredItem<Item> GLOWCLUSTER = block(TreasurelevelmobsModBlocks.GLOWCLUSTER);
	public static final DeferredItem<Item> TREASURE_1 = REGISTRY.register("treasure_1", Treasure1Item::new);
	public static final DeferredItem<Item> TREASURE_2 = REGISTRY.register("treasure_2", Treasure2Item::new);
	public static final DeferredItem<Item> TREASURE_3 = REGISTRY.register("treasure_3", Treasure3Item::new);
	public static final DeferredItem<Item> TREASURE_4 = REGISTRY.register("treasure_4", Treasure4Item::new);
	public static final DeferredItem<Item> TREASURE_5 = REGISTRY.register("treasure_5", Treasure5Item::new);
	public static final DeferredItem<Item> TREASURE_6 = REGISTRY.register("treasure_6", Treasure6Item::new);
	public static final DeferredItem<Item> TREASURE_7 = REGISTRY.register("treasure_7", Treasure7Item::new);
	public static final DeferredItem<Item> TREASURE_8 = REGISTRY.register("treasure_8", Treasure8Item::new);
	public static final DeferredItem<Item> TREASURE_9 = REGISTRY.register("treasure_9", Treasure9Item::new);
	public static final DeferredItem<Item> JIRYOKUKEN = REGISTRY.register("jiryokuken", JiryokukenItem::new);
	public static final DeferredItem<Item> LIGHTRIDENT = REGISTRY.register("lightrident", LightridentItem::new);
	/**
	 * The egg receives the entity holder itself rather than its value, so the entity type is
	 * looked up later, not while items are being constructed; the two -1 arguments fill its colour
	 * parameters.
	 */
	public static final DeferredItem<Item> FIREBALL_SPAWN_EGG = REGISTRY.register("fireball_spawn_egg", () -> new DeferredSpawnEggItem(TreasurelevelmobsModEntities.FIREBALL, -1, -1, new Item.Properties()));
	public static final DeferredItem<Item> RUNE_1 = REGISTRY.register("rune_1", Rune1Item::new);
	public static final DeferredItem<Item> RUNE_2 = REGISTRY.register("rune_2", Rune2Item::new);
	public static final DeferredItem<Item> RUNE_3 = REGISTRY.register("rune_3", Rune3Item::new);
	public static final DeferredItem<Item> RUNE_4 = REGISTRY.register("rune_4", Rune4Item::new);
	public static final DeferredItem<Item> JUMPRUNE = REGISTRY.register("jumprune", JumpruneItem::new);
	public static final DeferredItem<Item> REGENERATIONRUNE = REGISTRY.register("regenerationrune", RegenerationruneItem::new);
	public static final DeferredItem<Item> RESISTANCERUNE = REGISTRY.register("resistancerune", ResistanceruneItem::new);
	public static final DeferredItem<Item> HASTERUNE = REGISTRY.register("hasterune", HasteruneItem::new);
	public static final DeferredItem<Item> TOTEMRUNE = REGISTRY.register("totemrune", TotemruneItem::new);
	public static final DeferredItem<Item> NIGHTVISIONRUNE = REGISTRY.register("nightvisionrune", NightvisionruneItem::new);

	/**
	 * Convenience overload that gives the block item default, empty item properties.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * The item's registry name is only the path of the block id, so a block named
	 * treasurelevelmobs:glowstone yields the item glowstone in this register's namespace.
	 * block.get() sits inside the supplier because blocks are only available once block
	 * registration has finished, which happens before items are created.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}
}
