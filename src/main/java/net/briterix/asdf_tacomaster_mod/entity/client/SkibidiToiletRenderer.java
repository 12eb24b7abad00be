/*
 * Ties SkibidiToiletEntity to SkibidiToiletModel. The constructor builds the model from the part
 * tree that the context holds under ModModelLayers.SKIBIDI_TOILET_LAYER and hands it to
 * MobRenderer together with 0.5f. Every entity is given one fixed texture path.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.SkibidiToiletEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SkibidiToiletRenderer extends MobRenderer<SkibidiToiletEntity, SkibidiToiletModel<SkibidiToiletEntity>> {
    public SkibidiToiletRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new SkibidiToiletModel<>(pContext.m_174023_(ModModelLayers.SKIBIDI_TOILET_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(SkibidiToiletEntity skibidiToiletEntity) {
        // The entity argument is ignored, and a new ResourceLocation is built on each call. It
        // always uses the namespace "asdf_tacomaster_mod" and the path
        // textures/entity/skibiditoilet.png.
        return new ResourceLocation("asdf_tacomaster_mod", "textures/entity/skibiditoilet.png");
    }

    @Override
    public void m_7392_(SkibidiToiletEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
