// Stand-in for Minecraft's net.minecraft.world.entity.monster.Bogged.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends Monster directly, while Minecraft's Bogged is a skeleton subclass.
 */
public class Bogged extends Monster {
	public Bogged(EntityType<? extends Bogged> type, Level level) {
		super(type, level);
	}
}
