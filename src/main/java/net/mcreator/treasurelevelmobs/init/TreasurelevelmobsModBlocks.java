/*
 * Declares two blocks, glowstone and glowcluster, in a deferred register under the
 * treasurelevelmobs namespace; each constructor reference is kept as a supplier and only runs when
 * that register's registration fires.
 */
package net.mcreator.treasurelevelmobs.init;

import net.mcreator.treasurelevelmobs.block.GlowclusterBlock;
import net.mcreator.treasurelevelmobs.block.GlowstoneBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class TreasurelevelmobsModBlocks {
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("treasurelevelmobs");
	public static final DeferredBlock<Block> GLOWSTONE = REGISTRY.register("glowstone", GlowstoneBlock::new);
	public static final DeferredBlock<Block> GLOWCLUSTER = REGISTRY.register("glowcluster", GlowclusterBlock::new);
}
