/*
 * A hostile mob that targets players and fights in melee. It uses the same idle countdown and
 * pose-based m_267689_ value as AmongUsEntity. Goals on f_21345_ drive movement, while the one
 * NearestAttackableTargetGoal on f_21346_ picks the player that MeleeAttackGoal pursues. Each
 * m_7327_ call plays ModSounds.AMONGUS_KILL_SOUND before deferring to Monster.
 */
package net.briterix.asdf_tacomaster_mod.entity.custom;

import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ImposterEntity extends Monster {
    public ImposterEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Works the same way as in AmongUsEntity. It is reset to 80 plus m_188503_(40), then lowered
     * by one on each tick where f_46443_ holds.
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
            f = Math.min(pTickDelta * 6f, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Priorities are compared across this selector: melee at 1 outranks look at 4 and stroll
        // at 7, so changing these numbers changes which goal wins when they compete.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false));
        // Looks at players within 12.0F, compared with 3.0F in AmongUsEntity.
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // This goal sits in f_21346_, a separate list from f_21345_. Its priority 6 is therefore
        // not weighed against melee at 1 or stroll at 7.
        this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal(this, Player.class, true));

    }
    public static AttributeSupplier.Builder createAttributes() {
        // Six values are set, three more than the AmongUsEntity builder adds.
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 12.0D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22283_, 1.0D);
    }



    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.AMONGUS_SOUND.get();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The sound plays before super.m_7327_ runs, so it is heard on every call, even when that
        // call returns false.
        this.m_5496_(ModSounds.AMONGUS_KILL_SOUND.get(), 10f, 1f);

        return super.m_7327_(pEntity);
    }


}
