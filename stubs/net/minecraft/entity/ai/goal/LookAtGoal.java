// Stand-in for Minecraft 1.16.5 (not the game): a goal kept by its mob, never run, with the class it looks at.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	public final Class<? extends LivingEntity> watchedClass;

	public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
		watchedClass = watchTargetClass;
	}
}
