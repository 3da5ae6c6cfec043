/*
 * JUnit 5 tests that load the mod once through ModLoader.loadMods, then check each of the eleven
 * ids in MOBS for its registered entity type and spawn egg, attributes, AI goals, hurt and death
 * sounds, the item left by crewmates 7 and 8, client spawn packets, and rendering and posing.
 * Helpers look a type up under the among_us_crewmates namespace, create a mob at 1.5, 70, -3.5
 * inside a given world, and build its renderer from the registered render factory. Each test makes
 * fresh worlds, so only the registries and the creative tab carry over between tests.
 */
package net.telveria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.telveria.entity.Crewmate1Entity;
import net.telveria.entity.Crewmate2Entity;
import net.telveria.entity.Crewmate3Entity;
import net.telveria.entity.Crewmate4Entity;
import net.telveria.entity.Crewmate5Entity;
import net.telveria.entity.Crewmate6Entity;
import net.telveria.entity.Crewmate7Entity;
import net.telveria.entity.Crewmate8Entity;
import net.telveria.entity.Imposter1Entity;
import net.telveria.itemgroup.CreativeTabItemGroup;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TelveRiaModTest {
	/**
	 * Order matters: this list is the expected registry order of both entity types and spawn eggs,
	 * and its index selects the entry in PRIMARY_COLOURS. Ids starting with imposter get imposter
	 * expectations; all others start with crewmate.
	 */
	static final List<String> MOBS = Arrays.asList("crewmate_1", "imposter_1", "imposter_2", "imposter_3", "crewmate_2", "crewmate_3",
			"crewmate_4", "crewmate_5", "crewmate_6", "crewmate_7", "crewmate_8");
	/**
	 * Expected primary egg colours, one per MOBS entry at the same index.
	 */
	static final int[] PRIMARY_COLOURS = {-65536, -16751104, -65284, -13948117, -16776961, -16711936, -38476, -23296, -256, -7732996,
			-13172484};

	/**
	 * Runs once before all tests; every test reads the registries and CreativeTabItemGroup.tab
	 * that loading fills.
	 */
	@BeforeAll
	static void load() {
		ModLoader.loadMods();
	}

	/**
	 * Builds among_us_crewmates:<mob> and fetches that entity type from the Forge entity registry.
	 */
	static EntityType<?> type(String mob) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("among_us_crewmates:" + mob));
	}

	/**
	 * Creates the mob through its type's factory, puts it at 1.5, 70, -3.5 and adds it to the
	 * world; the drop and spawn-packet tests compare positions against these coordinates. The cast
	 * expects every mod type to create a MobEntity.
	 */
	static MobEntity create(String mob, World world) {
		MobEntity entity = (MobEntity) type(mob).func_200721_a(world);
		entity.func_70107_b(1.5, 70, -3.5);
		world.func_217376_c(entity);
		return entity;
	}

	/**
	 * Asks the render factory registered for the mob's type for a renderer, handing it a fresh
	 * EntityRendererManager.
	 */
	static EntityRenderer<?> renderer(String mob) {
		return RenderingRegistry.getRenderFactory(type(mob)).createRenderFor(new EntityRendererManager());
	}

	/**
	 * Maps goals to their runtime classes, keeping order, so goal lists can be compared as ordered
	 * lists of classes.
	 */
	static List<Class<?>> classes(List<Goal> goals) {
		List<Class<?>> classes = new ArrayList<>();
		goals.forEach(goal -> classes.add(goal.getClass()));
		return classes;
	}

	/**
	 * Every registered entity type must be a 0.6 by 1.8 CREATURE with tracking range 64 and update
	 * interval 3, and the type paths in registry order must equal MOBS exactly, so an extra,
	 * missing or reordered type fails.
	 */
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
		// Only items in the among_us_crewmates namespace count; stripping _spawn_egg from their
		// paths must again give MOBS in order, so each mob has exactly one egg and nothing else is
		// registered there.
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("among_us_crewmates"))
				eggs.add(item.getRegistryName().func_110623_a().replace("_spawn_egg", ""));
		assertEquals(MOBS, eggs);
	}

	/**
	 * For index i, the egg among_us_crewmates:<MOBS[i]>_spawn_egg must spawn MOBS[i]'s type, give
	 * PRIMARY_COLOURS[i] for tint 0 and -6710887 for tint 1 for every mob, and sit in the mod's
	 * tab, whose icon must be Crewmate1Entity's egg.
	 */
	@Test
	void spawnEggsSpawnTheirMobInTheirColoursFromTheCreativeTab() {
		for (int i = 0; i < MOBS.size(); i++) {
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS
					.getValue(new ResourceLocation("among_us_crewmates:" + MOBS.get(i) + "_spawn_egg"));
			assertSame(type(MOBS.get(i)), egg.getType());
			assertEquals(PRIMARY_COLOURS[i], egg.func_195983_a(0), MOBS.get(i));
			assertEquals(-6710887, egg.func_195983_a(1));
			assertSame(CreativeTabItemGroup.tab, egg.func_77640_w());
		}
		assertEquals("tabcreative_tab", CreativeTabItemGroup.tab.getTabLabel());
		assertSame(SpawnEggItem.func_200889_b(Crewmate1Entity.entity), CreativeTabItemGroup.tab.func_78016_d().func_77973_b());
	}

	/**
	 * Each new mob in a non-remote world must start at health 10 equal to its maximum, with armour
	 * 0 and attack damage 3; imposters move at 0.4 and crewmates at 0.3.
	 */
	@Test
	void mobsGetTheirAttributes() {
		for (String mob : MOBS) {
			MobEntity entity = create(mob, new World(false));
			assertEquals(10, entity.func_110143_aJ(), mob);
			assertEquals(10, entity.func_110138_aP());
			assertEquals(mob.startsWith("imposter") ? 0.4 : 0.3, entity.func_233637_b_(Attributes.field_233821_d_), mob);
			assertEquals(0, entity.func_233637_b_(Attributes.field_233826_i_));
			assertEquals(3, entity.func_233637_b_(Attributes.field_233823_f_));
		}
	}

	/**
	 * Goals are compared as exact ordered lists of classes, so adding, removing or reordering a
	 * goal in any entity fails here; OpenDoorGoal appears twice in both lists.
	 */
	@Test
	void crewmatesWanderAndFleeWhileImpostersHuntPlayersAndEveryCrewmate() {
		List<Class<?>> crewmateGoals = Arrays.asList(RandomWalkingGoal.class, FollowMobGoal.class, LookAtGoal.class, LookRandomlyGoal.class,
				SwimGoal.class, LeapAtTargetGoal.class, PanicGoal.class, OpenDoorGoal.class, OpenDoorGoal.class, ReturnToVillageGoal.class);
		List<Class<?>> imposterGoals = Arrays.asList(MeleeAttackGoal.class, FollowMobGoal.class, LookAtGoal.class, RandomWalkingGoal.class,
				LookRandomlyGoal.class, OpenDoorGoal.class, OpenDoorGoal.class);
		// After the first, an imposter's target goals must be NearestAttackableTargetGoals for
		// these classes in this order: players, then crewmates 1 to 8.
		List<Class<?>> prey = Arrays.asList(PlayerEntity.class, Crewmate1Entity.CustomEntity.class, Crewmate2Entity.CustomEntity.class,
				Crewmate3Entity.CustomEntity.class, Crewmate4Entity.CustomEntity.class, Crewmate5Entity.CustomEntity.class,
				Crewmate6Entity.CustomEntity.class, Crewmate7Entity.CustomEntity.class, Crewmate8Entity.CustomEntity.class);
		for (String mob : MOBS) {
			// The world must be non-remote, because the MobEntity stub only registers goals when
			// func_201670_d is false.
			MobEntity entity = create(mob, new World(false));
			List<Goal> goals = entity.field_70714_bg.getGoals();
			List<Goal> targets = entity.field_70715_bh.getGoals();
			if (mob.startsWith("crewmate")) {
				assertEquals(crewmateGoals, classes(goals), mob);
				// The third goal is a LookAtGoal: crewmates watch Imposter1Entity's class,
				// imposters watch Crewmate1Entity's; crewmates have no target goals at all.
				assertEquals(Imposter1Entity.CustomEntity.class, ((LookAtGoal) goals.get(2)).watchedClass);
				assertEquals(Collections.emptyList(), targets);
			} else {
				assertEquals(imposterGoals, classes(goals), mob);
				assertEquals(Crewmate1Entity.CustomEntity.class, ((LookAtGoal) goals.get(2)).watchedClass);
				// Index 0 must be HurtByTargetGoal; the remaining target goals are mapped to the
				// classes they hunt.
				assertEquals(HurtByTargetGoal.class, targets.get(0).getClass());
				List<Class<?>> hunted = new ArrayList<>();
				targets.subList(1, targets.size()).forEach(goal -> hunted.add(((NearestAttackableTargetGoal<?>) goal).targetClass));
				assertEquals(prey, hunted, mob);
			}
		}
	}

	/**
	 * Every mob starts at 10 health: 4 damage leaves 6 and plays only the hurt sound, then 6 more
	 * reaches 0 and adds the death sound. The world's sound list keeps both, in order, for the
	 * second check.
	 */
	@Test
	void hurtingAndKillingAMobPlaysTheGenericSounds() {
		for (String mob : MOBS) {
			World world = new World(false);
			MobEntity entity = create(mob, world);
			entity.func_70097_a(DamageSource.field_76377_j, 4);
			assertEquals("[minecraft:entity.generic.hurt]", world.getSounds().toString(), mob);
			entity.func_70097_a(DamageSource.field_76377_j, 6);
			assertEquals("[minecraft:entity.generic.hurt, minecraft:entity.generic.death]", world.getSounds().toString(), mob);
		}
	}

	/**
	 * Each mob takes 10 damage, its full health, in both a server world and a remote world. The
	 * remote world must then hold only the mob itself; the server world's item entities must be
	 * exactly one Items.field_151103_aS stack at 1.5, 70, -3.5 for crewmates 7 and 8, and none for
	 * the others.
	 */
	@Test
	void crewmates7And8LeaveABoneWhereTheyDieOnTheServerOnly() {
		for (String mob : MOBS) {
			World world = new World(false);
			World remote = new World(true);
			create(mob, world).func_70097_a(DamageSource.field_76377_j, 10);
			create(mob, remote).func_70097_a(DamageSource.field_76377_j, 10);
			// Copies the world's entity list first, so removeIf filters the copy and leaves the
			// world's own list as it was.
			List<Entity> drops = new ArrayList<>(world.getEntities());
			drops.removeIf(entity -> !(entity instanceof ItemEntity));
			assertEquals(1, remote.getEntities().size(), mob);
			if (mob.equals("crewmate_7") || mob.equals("crewmate_8")) {
				assertEquals(1, drops.size(), mob);
				ItemEntity bone = (ItemEntity) drops.get(0);
				assertSame(Items.field_151103_aS, bone.func_92059_d().func_77973_b());
				assertEquals(Arrays.asList(1.5, 70.0, -3.5), Arrays.asList(bone.func_226277_ct_(), bone.func_226278_cu_(), bone.func_226281_cx_()));
			} else {
				assertEquals(0, drops.size(), mob);
			}
		}
	}

	/**
	 * Hands each server mob's spawn packet, from func_213297_N, to a fresh remote world and
	 * expects one mob of the same class and type at 1.5, 70, -3.5. The client copy must have no
	 * goals, since MobEntity registers them only in a non-remote world.
	 */
	@Test
	void aSpawnPacketMakesTheSameMobAtItsPositionOnTheClient() {
		for (String mob : MOBS) {
			MobEntity entity = create(mob, new World(false));
			World client = new World(true);
			FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) entity.func_213297_N(), client);
			MobEntity spawned = (MobEntity) client.getEntities().get(0);
			assertSame(entity.getClass(), spawned.getClass(), mob);
			assertSame(type(mob), spawned.func_200600_R());
			assertEquals(Arrays.asList(1.5, 70.0, -3.5), Arrays.asList(spawned.func_226277_ct_(), spawned.func_226278_cu_(), spawned.func_226281_cx_()));
			assertEquals(0, spawned.field_70714_bg.getGoals().size());
		}
	}

	/**
	 * Each renderer's texture must exist as a resource according to Main.textureFound, and drawing
	 * the model must send 8 vertices per box: 13 boxes, 104 vertices, for imposters and 9 boxes,
	 * 72 vertices, for crewmates.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void everyMobRendersItsWholeModelWithAnExistingTexture() {
		for (String mob : MOBS) {
			EntityRenderer renderer = renderer(mob);
			assertTrue(Main.textureFound(renderer.func_110775_a(create(mob, new World(true)))), mob);
			// A one-element array lets the lambda increment the count, since locals captured by a
			// lambda must be effectively final.
			int[] vertices = {0};
			((MobRenderer) renderer).func_217764_d().func_225598_a_(new MatrixStack(), (x, y, z) -> vertices[0]++, 0, 0, 1, 1, 1, 1);
			assertEquals((mob.startsWith("imposter") ? 13 : 9) * 8, vertices[0], mob);
		}
	}

	/**
	 * Reads the private field named part on the model's own class by reflection and returns that
	 * part's field_78795_f angle; a field declared only in a superclass is not found and throws
	 * NoSuchFieldException.
	 */
	static float angle(EntityModel<?> model, String part) throws ReflectiveOperationException {
		java.lang.reflect.Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		return ((ModelRenderer) field.get(model)).field_78795_f;
	}

	/**
	 * Poses each model at limb swing 0.5 with amount 1 and zero age, yaw and pitch. Legs must
	 * swing to non-zero, opposite angles; crewmate arms must mirror each other within 1e-6, while
	 * an imposter's right arm must equal -2.8798 and only its left arm is required to move.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void walkingSwingsLegsAndCrewmateArmsWhileTheImposterKeepsItsKnifeRaised() throws ReflectiveOperationException {
		for (String mob : MOBS) {
			EntityModel model = ((MobRenderer) renderer(mob)).func_217764_d();
			model.func_225597_a_(create(mob, new World(true)), 0.5F, 1, 0, 0, 0);
			assertNotEquals(0, angle(model, "left_leg"), mob);
			assertEquals(-angle(model, "left_leg"), angle(model, "right_leg"), mob);
			assertNotEquals(0, angle(model, "left_arm"), mob);
			if (mob.startsWith("crewmate"))
				assertEquals(-angle(model, "left_arm"), angle(model, "right_arm"), 1e-6, mob);
			else
				assertEquals(-2.8798F, angle(model, "right_arm"), mob);
		}
	}
}
