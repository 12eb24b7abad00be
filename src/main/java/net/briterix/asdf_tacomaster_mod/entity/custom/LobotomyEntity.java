/*
 * A passive mob that reacts each time it is hurt. m_6469_ takes the source's m_7639_ entity and,
 * if there is one, plays a sound and calls m_21195_ on it when it is a LivingEntity. It then sets
 * a block one above that entity's position, and only after that passes the damage on to Animal.
 * Apart from this, it shares AmongUsEntity's idle countdown, pose-based m_267689_ value, float,
 * stroll and look goals, and null m_142606_. m_5825_ returns true on every call.
 */
package net.briterix.asdf_tacomaster_mod.entity.custom;

import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

public class LobotomyEntity extends Animal {
    public LobotomyEntity(EntityType<? extends Animal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public final AnimationState idleAnimationState = new AnimationState();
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
    public boolean m_5825_() { //tulenkestävä
        return true;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // When m_7639_ returns null, the whole block below is skipped and only super.m_6469_ runs.
        Entity damageSourceEntity = pSource.m_7639_();

        if (damageSourceEntity != null) {

            // Volume 1f and pitch 2f, compared with 10f and 1f for the Imposter and Junkie sounds.
            m_5496_(ModSounds.FIRE_IN_THE_HOLE_SOUND.get(), 1f, 2f);

            // A source entity that is not living still gets the sound and the block; only this
            // call is skipped.
            if (damageSourceEntity instanceof LivingEntity) {
                ((LivingEntity) damageSourceEntity).m_21195_(MobEffects.f_19607_);
            }

            //Laitetaan blokki hahmon pään kohdalle
            BlockPos entityHeadCoords =
                    new BlockPos(damageSourceEntity.m_146903_(), damageSourceEntity.m_146904_() + 1,
                            damageSourceEntity.m_146907_());
            // The block is set in this entity's level, taken from m_20193_, not in the source
            // entity's level, and uses flag 3.
            this.m_20193_().m_7731_(entityHeadCoords, Blocks.f_49991_.m_49966_(), 3);
        }

        // Runs on every call, after the steps above. The sound, the m_21195_ call and the block
        // therefore happen even if the damage is then refused.
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // A look range of 20f, larger than the 3.0F and 12.0F used by the other entities here.
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 20f));
    }
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 10.0D);
    }



    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // The same sound that m_6469_ plays when an entity causes the damage.
        return ModSounds.FIRE_IN_THE_HOLE_SOUND.get();
    }


    @Override
    @Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Returns null for every pair of arguments.
        return null;
    }
}
