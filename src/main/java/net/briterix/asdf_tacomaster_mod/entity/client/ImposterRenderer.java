/*
 * Draws ImposterEntity with an ImposterModel built from the IMPOSTER_LAYER parts, a shadow radius
 * of 0.5 and a single texture.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.ImposterEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ImposterRenderer extends MobRenderer<ImposterEntity, ImposterModel<ImposterEntity>> {

    public ImposterRenderer(EntityRendererProvider.Context pContext) {
        // The baked IMPOSTER_LAYER tree must provide the imposter part and both feet that the
        // model constructor asks for.
        super(pContext, new ImposterModel<>(pContext.m_174023_(ModModelLayers.IMPOSTER_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ImposterEntity imposterEntity) {
        // The entity argument is ignored, so every imposter uses this one image.
        return new ResourceLocation("asdf_tacomaster_mod",
                "textures/entity/imposter.png");
    }

    @Override
    public void m_7392_(ImposterEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {

            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
