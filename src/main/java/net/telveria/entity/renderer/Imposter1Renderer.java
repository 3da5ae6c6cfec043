/*
 * Registers a client-side renderer for Imposter1Entity that draws a hand-built seven-part model
 * with the imposter.png texture from the among_us_crewmates namespace. When ModelRegistryEvent
 * fires, registerModels gives RenderingRegistry a factory, and each call of that factory wraps a
 * fresh Modelimposter in a MobRenderer. Modelimposter builds all of its parts once in its
 * constructor. After that, func_225597_a_ writes swing angles into three parts, and func_225598_a_
 * forwards the stack, buffer, light and overlay to six parts.
 */
package net.telveria.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.telveria.entity.Imposter1Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class Imposter1Renderer {
	/**
	 * registerModels is an instance method, so with Forge's event bus an instance of this class,
	 * not the class itself, must be registered for the method to be called.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is keyed by whatever Imposter1Entity.entity holds when the event fires,
			// and each lambda call builds its own model, so two renderers never share part angles.
			RenderingRegistry.registerEntityRenderingHandler(Imposter1Entity.entity, renderManager -> new MobRenderer(renderManager, new Modelimposter(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("among_us_crewmates:textures/imposter.png");
				}
			});
		}
	}

	public static class Modelimposter extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer headwear;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;

		public Modelimposter() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			head.func_78784_a(0, 16).func_228303_a_(-4.0F, -9.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);

			headwear = new ModelRenderer(this);
			headwear.func_78793_a(0.0F, -8.0F, 0.0F);
			// This is the only place a part is passed to another part's func_78792_a, and
			// func_225598_a_ never calls headwear itself.
			head.func_78792_a(headwear);
			headwear.func_78784_a(0, 0).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.25F, false);
			headwear.func_78784_a(24, 42).func_228303_a_(-3.0F, 1.0F, -5.0F, 6.0F, 6.0F, 3.0F, 0.25F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 32).func_228303_a_(-4.0F, 8.0F, -2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);
			body.func_78784_a(28, 28).func_228303_a_(-4.0F, 8.0F, 2.0F, 8.0F, 10.0F, 4.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 9.0F, 0.0F);
			left_arm.func_78784_a(32, 13).func_228303_a_(0.0F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 9.0F, 0.0F);
			// Only right_arm gets a fixed pose. func_225597_a_ never writes right_arm, so these
			// angles hold on every frame, while left_arm's field_78795_f is overwritten on each
			// animation pass.
			setRotationAngle(right_arm, -2.8798F, 0.0F, -0.2618F);
			right_arm.func_78784_a(32, 0).func_228303_a_(-4.0F, -1.0F, -2.0F, 4.0F, 9.0F, 4.0F, 0.0F, false);
			right_arm.func_78784_a(42, 20).func_228303_a_(-3.0F, 5.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);
			right_arm.func_78784_a(44, 9).func_228303_a_(-3.0F, 5.0F, 3.0F, 1.0F, 3.0F, 4.0F, 0.0F, false);
			right_arm.func_78784_a(0, 0).func_228303_a_(-3.0F, 5.0F, 7.0F, 1.0F, 2.0F, 3.0F, 0.0F, false);
			right_arm.func_78784_a(0, 5).func_228303_a_(-3.0F, 5.0F, 10.0F, 1.0F, 1.0F, 1.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.1F, 18.0F, 0.0F);
			left_leg.func_78784_a(0, 46).func_228303_a_(-2.1F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.1F, 18.0F, 0.0F);
			right_leg.func_78784_a(42, 42).func_228303_a_(-1.9F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z unchanged into the part's three angle fields. func_225597_a_ later
		 * writes field_78795_f, the field x sets, directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both legs scale the same MathHelper.func_76134_b(limbSwing) result, by -1 and +1, so
			// their angles are exact opposites. With limbSwingAmount 0, all three angles come out
			// 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arm scales limbSwing by 0.6662 instead of 1, so at limbSwing 10 its argument is
			// 6.662 while the legs use 10, and it cycles more slowly.
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
