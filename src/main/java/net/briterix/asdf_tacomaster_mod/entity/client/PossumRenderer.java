/*
 * Draws PossumEntity with a PossumModel built from the POSSUM_LAYER parts, a shadow radius of 0.5
 * and one texture shared by every possum. The render override passes its arguments unchanged to
 * the parent renderer.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.PossumEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class PossumRenderer extends MobRenderer<PossumEntity, PossumModel<PossumEntity>> {

    public PossumRenderer(EntityRendererProvider.Context pContext) {
        // The context bakes the part tree registered for POSSUM_LAYER and gives its root to the
        // model.
        super(pContext, new PossumModel<>(pContext.m_174023_(ModModelLayers.POSSUM_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PossumEntity possumEntity) {
        // No entity state is read, so every possum uses this one image.
        return new ResourceLocation("asdf_tacomaster_mod",
                "textures/entity/possum.png");
    }

    @Override
    public void m_7392_(PossumEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {

            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
