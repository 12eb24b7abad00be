/*
 * Builds and animates a small two-footed mob model. createBodyLayer describes a body part made of
 * four boxes with two foot children, and the constructor pulls those parts back out of the baked
 * root by name. Each frame, the animation method first runs a per-part step over every part under
 * the body, then applies a walk animation and the entity's idle animation. The body part serves
 * both as the animation root and as the only part drawn, so the feet render through it.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.briterix.asdf_tacomaster_mod.entity.animations.ModAnimationDefinitions;
import net.briterix.asdf_tacomaster_mod.entity.custom.AmongUsEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class AmongUsModel<T extends Entity>  extends HierarchicalModel<T> {
    private final ModelPart amongus;
    private final ModelPart right_foot;
    private final ModelPart left_foot;
    /**
     * The lookups use the exact names that createBodyLayer assigns, so renaming a part on one side
     * but not the other breaks construction.
     */
    public AmongUsModel(ModelPart root) {
        this.amongus = root.m_171324_("amongus");
        this.right_foot = amongus.m_171324_("right_foot");
        this.left_foot = amongus.m_171324_("left_foot");
    }
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The body holds four boxes, and its pose gets 0, 24, 0 followed by 0, 3.1416, 0, where
        // 3.1416 is close to pi.
        PartDefinition amongus = partdefinition.m_171599_("amongus", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -10.0F, -1.5F, 5.0F, 7.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 0).m_171488_(-2.0F, -10.5F, -1.0F, 4.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 17).m_171488_(-2.0F, -9.0F, 1.0F, 4.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 10).m_171488_(-2.0F, -9.0F, -3.0F, 4.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 3.1416F, 0.0F));
        // Both feet use identical boxes and sit at x = 1.5 and x = -1.5, which mirrors them around
        // the body centre, with both at y = -3.
        amongus.m_171599_("right_foot", CubeListBuilder.m_171558_().m_171514_(0, 18).m_171488_(-1.0F, 0.0F, -1.01F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.5F, -3.0F, 0.0F));
        amongus.m_171599_("left_foot", CubeListBuilder.m_171558_().m_171514_(8, 18).m_171488_(-1.0F, 0.0F, -1.01F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.5F, -3.0F, 0.0F));
        // Every integer pair given before a box lies inside the 32 by 32 size passed here.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This per-part step must stay first, because the walk and idle calls that follow work on
        // the parts after it has run.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.m_267799_(ModAnimationDefinitions.AMONGUS_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        // The cast requires an AmongUsEntity. AmongUsRenderer fixes T to that type, but using this
        // model with any other entity throws ClassCastException.
        this.m_233385_(((AmongUsEntity) entity).idleAnimationState, ModAnimationDefinitions.AMONGUS_IDLE, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        amongus.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return amongus;
    }
}
