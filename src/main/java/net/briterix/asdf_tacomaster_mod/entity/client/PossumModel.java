/*
 * Builds a low, four-legged mesh under one root named possum and animates it from the entity's
 * movement and idle state. Each leg part carries two boxes, one per side, so both legs of a pair
 * move as one, and POSSUM_WALK swings front_legs and back_legs in opposite directions. The head is
 * the only part POSSUM_IDLE keys. m_6973_ casts to PossumEntity, so the model works with that
 * entity alone.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.briterix.asdf_tacomaster_mod.entity.animations.ModAnimationDefinitions;
import net.briterix.asdf_tacomaster_mod.entity.custom.PossumEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

// Low four-legged body; the legs are two pairs that swing together.
public class PossumModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart possum;

    public PossumModel(ModelPart root) {
        this.possum = root.m_171324_("possum");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition possum = mesh.m_171576_().m_171599_("possum", CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, 24F, 0F));
        CubeDeformation d = new CubeDeformation(0F);
        // The body box runs from -5 to 0 about a pivot at -3, so it spans -8 to -3 in height and
        // -5 to 5 front to back; the whole figure is 8 units tall.
        possum.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4F, -5F, -5F, 8F, 5F, 10F, d), PartPose.m_171419_(0F, -3F, 0F));
        // The head pivots at the body's front face, z -5, and its box reaches 5 further forward to
        // z -10, with its top level with the body's at -8.
        possum.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.5F, -2F, -5F, 5F, 4F, 5F, d), PartPose.m_171419_(0F, -6F, -5F));
        // Both boxes of a pair share one pivot, at z -3 for the front and z 3 for the back, with
        // boxes at x -4 to -2 and 2 to 4; the 3-long legs from -3 reach the root's level at 0.
        possum.m_171599_("front_legs", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-4F, 0F, -1F, 2F, 3F, 2F, d)
                .m_171514_(8, 26).m_171488_(2F, 0F, -1F, 2F, 3F, 2F, d), PartPose.m_171419_(0F, -3F, -3F));
        possum.m_171599_("back_legs", CubeListBuilder.m_171558_().m_171514_(16, 26).m_171488_(-4F, 0F, -1F, 2F, 3F, 2F, d)
                .m_171514_(24, 26).m_171488_(2F, 0F, -1F, 2F, 3F, 2F, d), PartPose.m_171419_(0F, -3F, 3F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // POSSUM_WALK is the shortest walk cycle, 0.6 seconds, and swings widest, 30 either way.
        this.m_267799_(ModAnimationDefinitions.POSSUM_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        this.m_233385_(((PossumEntity) entity).idleAnimationState, ModAnimationDefinitions.POSSUM_IDLE, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        possum.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return possum;
    }
}
