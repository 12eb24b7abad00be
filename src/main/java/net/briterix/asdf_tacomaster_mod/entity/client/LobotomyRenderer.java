/*
 * Draws LobotomyEntity with a LobotomyModel built from the LOBOTOMY_LAYER parts, a shadow radius
 * of 0.5 and one texture shared by every instance. The render override passes all its arguments
 * straight to the parent renderer.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.custom.LobotomyEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class LobotomyRenderer extends MobRenderer<LobotomyEntity, LobotomyModel<LobotomyEntity>> {

    public LobotomyRenderer(EntityRendererProvider.Context pContext) {
        // The context bakes the part tree registered for LOBOTOMY_LAYER and passes its root to the
        // model.
        super(pContext, new LobotomyModel<>(pContext.m_174023_(ModModelLayers.LOBOTOMY_LAYER)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(LobotomyEntity lobotomyEntity) {
        // The entity argument is ignored, so the texture is the same for every lobotomy.
        return new ResourceLocation("asdf_tacomaster_mod",
                "textures/entity/lobotomy.png");
    }

    @Override
    public void m_7392_(LobotomyEntity pEntity, float pEntityYaw, float pPartialTicks, PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight) {

            super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pPoseStack, pBuffer, pPackedLight);
    }
}
