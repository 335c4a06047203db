/*
 * A block with default block properties and no behaviour of its own.
 */
package net.mcreator.treasurelevelmobs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GlowstoneBlock extends Block {
	public GlowstoneBlock() {
		super(BlockBehaviour.Properties.of());
	}
}
