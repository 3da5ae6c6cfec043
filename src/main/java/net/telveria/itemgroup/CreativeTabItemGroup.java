/*
 * Builds, in initElements, a creative-inventory tab labelled tabcreative_tab whose icon is a stack
 * of the spawn egg for Crewmate1Entity.entity; tab stays null until initElements runs.
 */
package net.telveria.itemgroup;

import net.telveria.TelveRiaModElements;
import net.telveria.entity.Crewmate1Entity;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;

@TelveRiaModElements.ModElement.Tag
public class CreativeTabItemGroup extends TelveRiaModElements.ModElement {
	public static ItemGroup tab;

	public CreativeTabItemGroup(TelveRiaModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcreative_tab") {
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(SpawnEggItem.func_200889_b(Crewmate1Entity.entity));
			}
		};
	}
}
