// Stand-in for Minecraft 1.16.5's start (not the game): loads the mod, spawns its mobs from their spawn eggs, renders one
// walking step of each, shows the creative tabs, then hurts each mob to death and prints what it heard and left behind.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike the game's Main, which parses launch options and starts the client, this takes each
	 * argument as an entity id that has a spawn egg, defaulting to every egg, prints each mob's
	 * stats, then hurts every mob to death.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void main(String[] args) {
		ModLoader.loadMods();
		Map<String, SpawnEggItem> eggs = new LinkedHashMap<>();
		Map<ItemGroup, Integer> tabs = new LinkedHashMap<>();
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item instanceof SpawnEggItem)
				eggs.put(((SpawnEggItem) item).getType().getRegistryName().toString(), (SpawnEggItem) item);
			if (item.func_77640_w() != null)
				tabs.merge(item.func_77640_w(), 1, Integer::sum);
		}
		World remote = new World(true);
		List<LivingEntity> mobs = new ArrayList<>();
		for (String id : args.length > 0 ? args : eggs.keySet().toArray(new String[0])) {
			if (!eggs.containsKey(id)) {
				System.out.println(id + ": no spawn egg for this mob");
				continue;
			}
			MobEntity mob = (MobEntity) eggs.get(id).getType().func_200721_a(new World(false));
			mob.func_70107_b(0.5, 64, 0.5);
			mob.field_70170_p.func_217376_c(mob);
			FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), remote);
			mobs.add(mob);
			EntityRenderer renderer = RenderingRegistry.getRenderFactory(mob.func_200600_R()).createRenderFor(new EntityRendererManager());
			ResourceLocation texture = renderer.func_110775_a(mob);
			EntityModel model = ((MobRenderer) renderer).func_217764_d();
			model.func_225597_a_(mob, 1, 1, 0, 0, 0);
			int[] vertices = {0};
			model.func_225598_a_(new MatrixStack(), (x, y, z) -> vertices[0]++, 0, 0, 1, 1, 1, 1);
			System.out.printf("%s: health %.1f, speed %.2f, %d goals, %d target goals, texture %s (%s), %d vertices after a walking step%n", id,
					mob.func_110143_aJ(), mob.func_233637_b_(Attributes.field_233821_d_), mob.field_70714_bg.getGoals().size(),
					mob.field_70715_bh.getGoals().size(), texture, textureFound(texture) ? "found" : "MISSING", vertices[0]);
		}
		System.out.println("remote world: " + remote.getEntities().size() + " mobs spawned from their packets");
		tabs.forEach((tab, count) -> System.out.println("creative tab " + tab.getTabLabel() + ": icon "
				+ tab.func_78016_d().func_77973_b().getRegistryName() + ", " + count + " items"));
		for (LivingEntity mob : mobs) {
			while (mob.func_110143_aJ() > 0)
				mob.func_70097_a(DamageSource.field_76377_j, 4);
			List<String> held = new ArrayList<>();
			for (Entity entity : mob.field_70170_p.getEntities())
				held.add(describe(entity));
			System.out.println(mob.func_200600_R().getRegistryName() + " hurt to death: sounds " + mob.field_70170_p.getSounds()
					+ ", world holds " + held);
		}
	}

	/**
	 * Has no counterpart in the game's Main: it checks that the texture exists as a classpath
	 * resource at assets/<namespace>/<path>; the tests call it too.
	 */
	public static boolean textureFound(ResourceLocation texture) {
		return Main.class.getClassLoader().getResource("assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) != null;
	}

	private static String describe(Entity entity) {
		String what = entity instanceof ItemEntity ? ((ItemEntity) entity).func_92059_d().func_77973_b().getRegistryName().toString()
				: entity.func_200600_R().getRegistryName() + (((LivingEntity) entity).func_110143_aJ() > 0 ? "" : " (dead)");
		return what + " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_();
	}
}
