/*
 * Draws JunkieEntity with a JunkieModel built from the JUNKIE_LAYER parts, a shadow radius of 0.5
 * and one texture shared by every junkie. The render override passes its arguments unchanged to
 * the parent renderer.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class JunkieRenderer extends MobRenderer<JunkieEntity, JunkieModel<JunkieEntity>> {

    public JunkieRenderer(EntityRendererProvider.Context pContext) {
        // The context bakes the part tree registered for JUNKIE_LAYER and hands its root to the
        // model.
        super(pContext, new JunkieModel<>(pContext.m_174023_(ModModelLayers.JUNKIE_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(JunkieEntity junkieEntity) {
        // No value from the entity is read, so the texture never varies.
        return new ResourceLocation("asdf_tacomaster_mod",
                "textures/entity/junkie.png");
    }

    @Override
    public void m_7392_(JunkieEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {

            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
