/*
 * Makes an entity stop riding whatever it is mounted on, and ignores a null entity.
 */
package net.mcreator.treasurelevelmobs.procedures;

import net.minecraft.world.entity.Entity;

public class DismountProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.stopRiding();
	}
}
