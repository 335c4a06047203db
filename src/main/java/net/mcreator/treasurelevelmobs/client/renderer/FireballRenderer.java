/*
 * Supplies the texture for the fireball mob. Every instance gets one fixed resource under the
 * mod's namespace, so the entity argument is never read and may be null.
 */
package net.mcreator.treasurelevelmobs.client.renderer;

import net.mcreator.treasurelevelmobs.entity.FireballEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class FireballRenderer extends EntityRenderer<FireballEntity> {
	public FireballRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(FireballEntity entity) {
		return ResourceLocation.parse("treasurelevelmobs:textures/entities/fireball.png");
	}
}
