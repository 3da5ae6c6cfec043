// Stand-in for Minecraft 1.16.5 (not the game): the game's items that the mod uses.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_151103_aS = register("bone");

	private static Item register(String key) {
		Item item = new Item(new Item.Properties()).setRegistryName(key);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
