/*
 * Draws AmongUsEntity with an AmongUsModel built from the AMONGUS_LAYER parts, a shadow radius of
 * 0.5 and one fixed texture.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.AmongUsEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AmongUsRenderer extends MobRenderer<AmongUsEntity, AmongUsModel<AmongUsEntity>> {

    public AmongUsRenderer(EntityRendererProvider.Context pContext) {
        // The part tree for AMONGUS_LAYER must contain the amongus part and both feet, since the
        // model constructor looks them up by name.
        super(pContext, new AmongUsModel<>(pContext.m_174023_(ModModelLayers.AMONGUS_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(AmongUsEntity amongUsEntity) {
        // The entity argument is ignored, so every AmongUsEntity shares this one image.
        return new ResourceLocation("asdf_tacomaster_mod",
                "textures/entity/amongus.png");
    }

    @Override
    public void m_7392_(AmongUsEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {

            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
