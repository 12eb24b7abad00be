/*
 * Holds six model layer locations, one per mob, each under the asdf_tacomaster_mod namespace with
 * a path ending in _layer and the layer name main. Renderers hand these locations to their context
 * to obtain the part tree for their model. Each location therefore has to match the one under
 * which that tree's layer definition is registered, or the lookup finds nothing to bake.
 */
package net.briterix.asdf_tacomaster_mod.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation AMONGUS_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "amongus_layer"), "main");

    public static final ModelLayerLocation SKIBIDI_TOILET_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "skibidi_toilet_layer"), "main");

    public static final ModelLayerLocation POSSUM_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "possum_layer"), "main");

    public static final ModelLayerLocation IMPOSTER_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "imposter_layer"), "main");

    public static final ModelLayerLocation JUNKIE_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "junkie_layer"), "main");

    public static final ModelLayerLocation LOBOTOMY_LAYER = new ModelLayerLocation(
            new ResourceLocation("asdf_tacomaster_mod", "lobotomy_layer"), "main");
}
