/*
 * Same layout as the junkie's model, for LobotomyEntity: one root named lobotomy with six boxes
 * under it, a walk definition taken from the limb swing values and an idle definition taken from
 * the entity's idleAnimationState. LOBOTOMY_WALK keys only the legs and LOBOTOMY_IDLE only the
 * head, so the arms and body keep the pose given in createBodyLayer. The cast in m_6973_ ties the
 * model to LobotomyEntity alone, and the part names must stay equal to the bone names those two
 * definitions key.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.briterix.asdf_tacomaster_mod.entity.animations.ModAnimationDefinitions;
import net.briterix.asdf_tacomaster_mod.entity.custom.LobotomyEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

// Big-headed figure, 32 pixels tall and 16 wide across the arms.
public class LobotomyModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart lobotomy;

    public LobotomyModel(ModelPart root) {
        this.lobotomy = root.m_171324_("lobotomy");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition lobotomy = mesh.m_171576_().m_171599_("lobotomy", CubeListBuilder.m_171558_(), PartPose.m_171419_(0F, 24F, 0F));
        CubeDeformation d = new CubeDeformation(0F);
        // The 12-unit head rises from -20 to -32, giving the 32 height, and is wider than the
        // 10-unit body below it.
        lobotomy.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6F, -12F, -6F, 12F, 12F, 12F, d), PartPose.m_171419_(0F, -20F, 0F));
        lobotomy.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-5F, 0F, -3F, 10F, 10F, 6F, d), PartPose.m_171419_(0F, -20F, 0F));
        // The right arm box spans -2 to 1 around a pivot at -6, so -8 to -5; the left spans -1 to
        // 2 around 6, so 5 to 8. The boxes are mirrored so both reach 2 past the pivot outward,
        // and together give the 16 width.
        lobotomy.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(32, 40).m_171488_(-2F, -1F, -2F, 3F, 10F, 4F, d), PartPose.m_171419_(-6F, -19F, 0F));
        lobotomy.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(46, 40).m_171488_(-1F, -1F, -2F, 3F, 10F, 4F, d), PartPose.m_171419_(6F, -19F, 0F));
        // Legs pivot 2.5 either side of the centre with 4-wide boxes, leaving one unit of gap
        // between them, from -0.5 to 0.5, and reach from -10 down to the root's level at 0.
        lobotomy.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 40).m_171488_(-2F, 0F, -2F, 4F, 10F, 4F, d), PartPose.m_171419_(-2.5F, -10F, 0F));
        lobotomy.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 40).m_171488_(-2F, 0F, -2F, 4F, 10F, 4F, d), PartPose.m_171419_(2.5F, -10F, 0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        this.m_267799_(ModAnimationDefinitions.LOBOTOMY_WALK, limbSwing, limbSwingAmount, 2f, 2.5f);
        // The cast fails with ClassCastException for any entity that is not a LobotomyEntity.
        this.m_233385_(((LobotomyEntity) entity).idleAnimationState, ModAnimationDefinitions.LOBOTOMY_IDLE, ageInTicks, 1f);
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws the root alone; the six children are drawn through it.
        lobotomy.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return lobotomy;
    }
}
