/*
 * A hostile mob that targets the nearest player, closes in for melee attacks, looks at players and
 * strolls. It has the same client-side idle animation countdown and pose-based walk animation as
 * the possum. The override at the top runs super, then calls setupAnimationStates only when
 * m_9236_().f_46443_ is set. ModEventBusEvents finalizes createAttributes for
 * ModEntities.SKIBIDITOILET, and m_7515_ supplies the skibidi sound from ModSounds.
 */
package net.briterix.asdf_tacomaster_mod.entity.custom;

import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AnimationState;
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

public class SkibidiToiletEntity extends Monster {
    public SkibidiToiletEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
    /**
     * Counts down once per client call, and at 0 or below the animation restarts.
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
            // A draw of 0 sets 80, so 81 calls pass between restarts, while a draw of 39 sets 119,
            // giving 120.
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
    }

    protected void m_267689_(float pPartialTick) {
        float f;
        if (this.m_20089_() == Pose.STANDING) {
            // A partial tick of 0.1 gives 0.6, and anything from 1/6 upward is clamped to 1.
            f = Math.min(pPartialTick * 6F, 1f);
        } else {
            f = 0f;
        }

        this.f_267362_.m_267566_(f, 0.2f);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // Melee at priority 2 sits ahead of looking at players (range 12, priority 4) and
        // strolling (priority 5).
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1, false));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1));
        // Target selection is registered on f_21346_, a different selector from the f_21345_ that
        // holds the movement goals above.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base Monster builder and sets six attribute values, three more than the
        // possum's builder sets.
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22276_, 20D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 12D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22283_, 1.0D);
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return ModSounds.SKIBIDI_SOUND.get();
    }
}
