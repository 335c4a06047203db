// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeMap: a living entity's max health alone.
package net.minecraft.world.entity.ai.attributes;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final AttributeInstance maxHealth = new AttributeInstance(Attributes.MAX_HEALTH);

	public boolean hasAttribute(Holder<Attribute> attribute) {
		// Only max health is present, while Minecraft's map holds every attribute from the
		// entity's defaults.
		return attribute == Attributes.MAX_HEALTH;
	}

	@Nullable
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return hasAttribute(attribute) ? maxHealth : null;
	}
}
