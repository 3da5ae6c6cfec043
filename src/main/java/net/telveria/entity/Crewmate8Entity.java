/*
 * Declares the mob type "crewmate_8", its spawn egg and its attribute map, and supplies the mob
 * class. Every other part of the file works through the static entity field: initElements queues
 * suppliers for it and its egg, the attribute handler subscribed in the constructor gives it
 * attributes, and the packet constructor uses it for client copies. CustomEntity behaves like
 * Crewmate7Entity's, with the same goals and attributes, and on death passes its world and
 * coordinates to Crewmate8EntityDiesProcedure.
 */
package net.telveria.entity;

import java.util.HashMap;
import java.util.Map;

import net.telveria.TelveRiaModElements;
import net.telveria.entity.renderer.Crewmate8Renderer;
import net.telveria.itemgroup.CreativeTabItemGroup;
import net.telveria.procedures.Crewmate8EntityDiesProcedure;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@TelveRiaModElements.ModElement.Tag
public class Crewmate8Entity extends TelveRiaModElements.ModElement {
	/**
	 * Built once at class load and shared by initElements, the attribute handler and the packet
	 * constructor. The builder sets tracking range 64, update interval 3 and velocity updates, and
	 * uses CustomEntity::new for both the server factory and the client factory.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(Crewmate8Entity.CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
			.setCustomClientFactory(Crewmate8Entity.CustomEntity::new).func_220321_a(0.6F, 1.8F)).func_206830_a("crewmate_8")
					.setRegistryName("crewmate_8");

	public Crewmate8Entity(TelveRiaModElements instance) {
		super(instance, 11);
		// Passing instances to register subscribes their non-static @SubscribeEvent methods;
		// without the second call the attribute handler would never run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new Crewmate8Renderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new Crewmate8Entity.EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		// Lambdas defer construction: the SpawnEggItem exists only once the element list calls its
		// supplier, and it wraps the same static entity that is added just above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13172484, -6710887, new Item.Properties().func_200916_a(CreativeTabItemGroup.tab))
						.setRegistryName("crewmate_8_spawn_egg"));
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
			attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.3);
			attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 10);
			attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0);
			attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3);
			event.put(entity, attributes.func_233813_a_());
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used through setCustomClientFactory: the packet is unused and the shared static type is
		 * passed on, so entity has to be set before any client spawn.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Inherited goals are kept by calling super first. Ten goals follow, ranked 1 to 10
			// and all added to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new FollowMobGoal(this, 1, 10, 5));
			// Only mobs of Imposter1Entity's class, within 6, are looked at.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, Imposter1Entity.CustomEntity.class, 6));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5F));
			this.field_70714_bg.func_75776_a(7, new PanicGoal(this, 1.2));
			// Both door variants, true and false, are added as separate goals at 8 and 9.
			this.field_70714_bg.func_75776_a(8, new OpenDoorGoal(this, true));
			this.field_70714_bg.func_75776_a(9, new OpenDoorGoal(this, false));
			this.field_70714_bg.func_75776_a(10, new ReturnToVillageGoal(this, 0.6, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// No namespace is given, so the name resolves under minecraft in the Forge sound
			// registry; ds is ignored, so every kind of damage plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited death logic runs before the procedure is called. Coordinates are read
			// afterwards and put with the world into a new map keyed world, x, y and z for
			// Crewmate8EntityDiesProcedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", field_70170_p);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				Crewmate8EntityDiesProcedure.executeProcedure(dependencies);
			}
		}
	}
}
