// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Entity directEntity;
	private final Entity entity;

	/**
	 * Has no damage type, which every Minecraft damage source carries.
	 */
	public DamageSource(@Nullable Entity entity) {
		this(entity, entity);
	}

	public DamageSource(@Nullable Entity directEntity, @Nullable Entity entity) {
		this.directEntity = directEntity;
		this.entity = entity;
	}

	@Nullable
	public Entity getDirectEntity() {
		return directEntity;
	}

	@Nullable
	public Entity getEntity() {
		return entity;
	}
}
