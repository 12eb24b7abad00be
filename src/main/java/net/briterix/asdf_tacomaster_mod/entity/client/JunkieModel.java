/*
 * Describes the junkie mesh and moves it each frame from the entity's state. createBodyLayer hangs
 * its parts off one root part named junkie; the constructor finds that root again by the same
 * name, and both rendering and m_142109_ go through it, so drawing the root draws every child.
 * m_6973_ casts its entity to JunkieEntity and applies the walk definition from the limb swing
 * values, then the idle and dance definitions from the entity's two AnimationState fields. The
 * part names must stay equal to the bone names the JUNKIE definitions in ModAnimationDefinitions
 * key.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.briterix.asdf_tacomaster_mod.entity.animations.ModAnimationDefinitions;
import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

// Humanoid of six boxes, 28 pixels tall; arms hang from the shoulders.
public class JunkieModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart junkie;

    public JunkieModel(ModelPart root) {
        this.junkie = root.m_171324_("junkie");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // The root pivot is at y 24 and every child pose is given relative to it; the leg boxes
        // end at child y 0, the root's own level.
        PartDefinition junkie = mesh.m_171576_().m_171599_("junkie", CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, 24F, 0F));
        CubeDeformation d = new CubeDeformation(0F);
        // Head and body both pivot at -21: the head box reaches 7 up from there and the body 10
        // down, which with 11-long legs pivoting at -11 gives the 28 total.
        junkie.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3F, -7F, -3F, 6F, 7F, 6F, d), PartPose.m_171419_(0F, -21F, 0F));
        junkie.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4F, 0F, -2F, 8F, 10F, 4F, d), PartPose.m_171419_(0F, -21F, 0F));
        // Each arm pivots one unit below the top of its box, at x -5 or 5, which puts its 2-wide
        // box from 4 to 6 either side, just outside the 8-wide body.
        junkie.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(24, 16).m_171488_(-1F, -1F, -2F, 2F, 10F, 4F, d), PartPose.m_171419_(-5F, -20F, 0F));
        junkie.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(-1F, -1F, -2F, 2F, 10F, 4F, d), PartPose.m_171419_(5F, -20F, 0F));
        junkie.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2F, 0F, -2F, 4F, 11F, 4F, d), PartPose.m_171419_(-2F, -11F, 0F));
        junkie.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-2F, 0F, -2F, 4F, 11F, 4F, d), PartPose.m_171419_(2F, -11F, 0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // The walk is driven by limbSwing and limbSwingAmount alone, with no AnimationState, so it
        // needs nothing from the entity beyond its movement.
        this.m_267799_(ModAnimationDefinitions.JUNKIE_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        // The cast throws ClassCastException if this model is ever given an entity that is not a
        // JunkieEntity.
        this.m_233385_(((JunkieEntity) entity).idleAnimationState, ModAnimationDefinitions.JUNKIE_IDLE, ageInTicks, 1f);
        // Dance is applied after idle, and both JUNKIE_IDLE and JUNKIE_DANCE key right_arm, so
        // while both states are started that arm gets both channels, dance last.
        this.m_233385_(((JunkieEntity) entity).danceAnimationState, ModAnimationDefinitions.JUNKIE_DANCE, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        junkie.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return junkie;
    }
}
