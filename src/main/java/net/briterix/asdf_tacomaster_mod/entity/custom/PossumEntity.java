/*
 * A passive animal mob that floats, strolls and looks at players, plays a random-interval idle
 * animation on the client and scales its walk animation by pose. Each call of the override at the
 * top runs super first, then advances setupAnimationStates only when m_9236_().f_46443_ is set.
 * ModEventBusEvents finalizes createAttributes for ModEntities.POSSUM, and m_7515_ supplies the
 * possum sound from ModSounds.
 */
package net.briterix.asdf_tacomaster_mod.entity.custom;

import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class PossumEntity extends Animal {
    public PossumEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starting at 0 makes the first client call restart the animation at once.
     */
    private int idleAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Animations only run on the client
        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        }
    }

    // Restarts the idle animation every 80 to 119 ticks
    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // A draw of 20 sets 100: the next 100 calls count down to 0 and the 101st restarts the
            // animation at the current f_19797_.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // The partial tick is scaled by 6 and capped at 1, so 0.1 gives 0.6 and 0.5 gives 3,
            // which is clamped to 1; any pose other than STANDING gives 0.
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    protected void m_8099_() {
        // Floating has priority 0, while strolling and looking at players within range 3 share
        // priority 3.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3f));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 10D);
    }

    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel pServerLevel, AgeableMob pOtherParent) {
        // Null for every level and partner, so this method never produces a child mob.
        return null;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.POSSUM_SCREAMING_SOUND.get();
    }
}
