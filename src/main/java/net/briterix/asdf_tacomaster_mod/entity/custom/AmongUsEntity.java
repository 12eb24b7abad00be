/*
 * A passive mob whose goals only float, stroll and look at players. Its m_142606_ returns null,
 * and m_7515_ returns ModSounds.AMONGUS_SOUND. On each tick where the level's f_46443_ flag holds,
 * setupAnimationStates restarts idleAnimationState on a randomised countdown. Separately,
 * m_267689_ feeds a pose-dependent value to f_267362_. createAttributes is static and needs no
 * instance.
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

public class AmongUsEntity extends Animal {
    public AmongUsEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Starts at 0, so the first setupAnimationStates call restarts the idle animation at once.
     */
    private int idleAnimationTimeout = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        if(this.m_9236_().f_46443_) {
            setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            // Example: if m_188503_(40) yields 10, the timeout becomes 90. The next 90 calls count
            // it down to 0, and the 91st call restarts the animation, stamped with the current
            // f_19797_.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    @Override
    protected void m_267689_(float pTickDelta) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // Example: a pTickDelta of 0.1 gives 0.6, while 0.25 gives 1.5, which is capped to 1.
            // Any pose other than STANDING passes 0.
            f = Math.min(pTickDelta * 6f, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));

        // Stroll and look share priority 3, so neither outranks the other. FloatGoal at 0 sits
        // above both.
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 3.0F));
    }
    public static AttributeSupplier.Builder createAttributes() {
        // Three values are set on the builder, which is returned without being built.
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 10.0D);
    }



    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.AMONGUS_SOUND.get();
    }


    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Returns null for every pair of arguments.
        return null;
    }
}
