/*
 * Drops one Items.field_151103_aS item entity at the dependencies' x, y, z, and only in a world
 * whose func_201670_d() is false.
 */
package net.telveria.procedures;

import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;

public class Crewmate8EntityDiesProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		World world = (World) dependencies.get("world");
		// Coordinates must be Double values; a missing key fails when unboxed.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		if (!world.func_201670_d()) {
			world.func_217376_c(new ItemEntity(world, x, y, z, new ItemStack(Items.field_151103_aS)));
		}
	}
}
