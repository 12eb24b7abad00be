/*
 * Item whose use plays a sniff sound at the player's coordinates and gives the player five timed
 * status effects, all inside one branch of the level check. Nothing in this code changes the held
 * stack's count, so the same stack is returned in the result.
 */
package net.briterix.asdf_tacomaster_mod.item.custom;

import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PixieDustItem extends Item {
    public PixieDustItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack itemStack = player.m_21120_(usedHand);

        // Sound and effects are applied only when this check passes, so each use runs them on just
        // one side.
        if(!level.m_5776_()) {

            // SNIFF_SOUND is resolved through get(), which needs ModSounds to be registered
            // already; it plays in the PLAYERS category at volume 0.3 and pitch 1.
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ModSounds.SNIFF_SOUND.get(), SoundSource.PLAYERS, 0.3f, 1f);


            // Each effect lasts 200 ticks, which is 10 seconds at 20 ticks per second. The last
            // argument is the zero-based amplifier, so 5 gives level 6 and 1 gives level 2.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 5));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 1));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 2));

        }

        return InteractionResultHolder.m_19090_(itemStack);
    }
}
