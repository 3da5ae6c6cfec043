package net.telveria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.telveria.itemgroup.CreativeTabItemGroup;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class TelveRiaModTest {
	static final List<String> MOBS = Arrays.asList("crewmate_1", "imposter_1", "imposter_2", "imposter_3", "crewmate_2", "crewmate_3",
			"crewmate_4", "crewmate_5", "crewmate_6", "crewmate_7", "crewmate_8");

	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	static EntityType<?> type(String mob) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("among_us_crewmates:" + mob));
	}

	@Test
	void loadingSetsUpEveryElementInOrderAndRegistersTheMobsAndEggs() {
		List<String> elements = new ArrayList<>();
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			elements.add(type.getRegistryName().func_110623_a());
			assertEquals(EntityClassification.CREATURE, type.func_220339_d());
			assertEquals(0.6F, type.getWidth());
			assertEquals(1.8F, type.getHeight());
			assertEquals(64, type.getTrackingRange());
			assertEquals(3, type.getUpdateInterval());
		}
		assertEquals(MOBS, elements);
		assertNotNull(CreativeTabItemGroup.tab);
		List<String> eggs = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("among_us_crewmates"))
				eggs.add(item.getRegistryName().func_110623_a().replace("_spawn_egg", ""));
		assertEquals(MOBS, eggs);
	}
}
