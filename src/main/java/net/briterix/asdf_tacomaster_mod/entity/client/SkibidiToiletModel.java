/*
 * Defines the part tree for one entity model and draws it. createBodyLayer adds a "skibiditoilet"
 * part at the top of the mesh and gives it two children, "toilet" and "head". The constructor
 * later pulls those same three parts back out of a baked root, using exactly the strings
 * createBodyLayer registered them under, so the names in both places must stay identical. Drawing
 * and the m_142109_ lookup both start from skibiditoilet, so the two children are reached only
 * through their parent.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class SkibidiToiletModel<T extends Entity> extends HierarchicalModel<T> {

    private final ModelPart skibiditoilet;
    private final ModelPart toilet;
    private final ModelPart head;
    public SkibidiToiletModel(ModelPart root) {
        this.skibiditoilet = root.m_171324_("skibiditoilet");
        // toilet and head are fetched from skibiditoilet, not from root, which matches
        // createBodyLayer adding both of them to skibiditoilet.
        this.toilet = skibiditoilet.m_171324_("toilet");
        this.head = skibiditoilet.m_171324_("head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // skibiditoilet holds no cubes of its own and is offset by (0, 24, 0). toilet and head
        // each add (0, -8, 0) on top of that offset, so both sit at y 16 relative to the mesh top.
        PartDefinition skibiditoilet = partdefinition.m_171599_("skibiditoilet", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Thirteen cubes, each preceded by its own m_171514_ pair. The first and the last cube
        // both use the pair (0, 0).
        skibiditoilet.m_171599_("toilet", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 3.0F, -5.0F, 8.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 10).m_171488_(-3.0F, 4.0F, -4.0F, 6.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
        .m_171514_(21, 11).m_171488_(-3.0F, 2.0F, -5.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 30).m_171488_(3.0F, 2.0F, -5.0F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
        .m_171514_(25, 1).m_171488_(-4.0F, 2.0F, -5.0F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
        .m_171514_(20, 30).m_171488_(-3.0F, -6.0F, 4.0F, 6.0F, 10.0F, 2.0F, new CubeDeformation(0.0F))
        .m_171514_(37, 11).m_171488_(3.0F, -6.0F, 4.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(36, 30).m_171488_(-4.0F, -6.0F, 4.0F, 1.0F, 10.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(4, 40).m_171488_(-4.0F, -6.0F, 5.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 40).m_171488_(3.0F, -6.0F, 5.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(36, 0).m_171488_(-3.0F, -6.0F, 6.0F, 6.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 20).m_171488_(-2.0F, 5.0F, -3.0F, 4.0F, 3.0F, 7.0F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-1.0F, -7.0F, 5.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));

        // head gets the same (0, -8, 0) offset as toilet. Changing only one of these two poses
        // moves that part away from the other.
        skibiditoilet.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(23, 21).m_171488_(-2.0F, -4.0F, -3.0F, 4.0F, 5.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 21).m_171488_(-1.5F, 1.0F, -2.0F, 3.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(1, 2).m_171488_(-0.5F, -0.5F, -4.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -8.0F, 0.0F));


        // The largest m_171514_ pairs above, such as (37, 11) and (36, 30), stay below these two
        // 64 values.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * This override applies none of its six arguments to any part, so it changes no pose built in
     * createBodyLayer.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only skibiditoilet receives the arguments, and they are passed unchanged. toilet and
        // head get no separate call here and are reached only as its children.
        skibiditoilet.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // Returns the same part that m_7695_ draws, so both paths start from one parent.
        return skibiditoilet;
    }
}
