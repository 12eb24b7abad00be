/*
 * A hostile mob that picks up items and reacts to what it gets. ModItems.PIXIE_DUST switches it
 * into the dancing state. Any other item is passed on through m_5907_, and pickup is paused for a
 * cooldown. The dancing flag lives in synced entity data under DANCING, so m_21053_ and
 * setupAnimationStates both read it through isDancing. Each tick re-applies the pickup flag from
 * the cooldown and the dancing state, and nothing in this class sets dancing back to false.
 */
package net.briterix.asdf_tacomaster_mod.entity.custom;

import net.briterix.asdf_tacomaster_mod.item.ModItems;
import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class JunkieEntity extends Monster {
    /**
     * A Boolean entry keyed to JunkieEntity. m_8097_ gives it the starting value false, and
     * setDancing and isDancing are its only writer and reader here.
     */
    private static final EntityDataAccessor<Boolean> DANCING =
            SynchedEntityData.m_135353_(JunkieEntity.class, EntityDataSerializers.f_135035_);

    public JunkieEntity(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.m_21553_(true); //juni keilaan kaikkia esinneitä
        this.m_21530_(); //juni ei katoa maailmasta
    }

    public final AnimationState idleAnimationState = new AnimationState();
    private int idleAnimationTimeout = 0;
    public final AnimationState danceAnimationState = new AnimationState(); //animaatio pool
    private int danceAnimationTimeout = 0; //animaation ajastin
    /**
     * Holds off the per-tick pickup reset. Only the non-pixie branch of m_21053_ sets it, to 60.
     */
    private int pickUpCooldown = 0;

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (this.m_9236_().f_46443_) {
            setupAnimationStates();
        }
        // Runs on every tick, outside the level check; whenever the cooldown is at or below 0,
        // this sets the flag back to true unless it dances. E.g. after m_21053_ sets 60, the 61st
        // tick re-enables it.
        if (pickUpCooldown <= 0) { //tavaran käänelyaika
            // While the junkie dances, this writes false on every tick after the cooldown is
            // spent, so pickup stays off after pixie dust. When it is not dancing, this writes
            // true.
            this.m_21553_(!this.isDancing());
        } else {
            pickUpCooldown--;
        }
    }

    private void setupAnimationStates() {
        if (this.idleAnimationTimeout <= 0) {
            this.idleAnimationTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimationTimeout;
        }
        // The else branch also runs whenever the junkie is not dancing, so danceAnimationTimeout
        // keeps falling below 0. Because of that, the first dancing call starts the dance at once.
        if (this.isDancing() && this.danceAnimationTimeout <= 0) {
            // Example: the timeout is set to 25 and counted down over the next 25 calls, so the
            // 26th dancing call restarts danceAnimationState.
            this.danceAnimationTimeout = 25;
            this.danceAnimationState.m_216977_(this.f_19797_);
        } else {
            --this.danceAnimationTimeout;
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

    public void setDancing(boolean dancing) { //tallentaa tanssitilan synkronoituun dataan
        this.f_19804_.m_135381_(DANCING, dancing);
    }

    public boolean isDancing() {
        return this.f_19804_.m_135370_(DANCING);
    }

    @Override
    protected void m_8097_() { //synkronoi ja luo
        super.m_8097_();
        // super runs first, and then DANCING is registered. isDancing and setDancing depend on
        // that entry existing.
        this.f_19804_.m_135372_(DANCING, false); //juni ei aluksi tanssi
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        ItemStack itemstack = this.m_6844_(EquipmentSlot.MAINHAND);
        if (!itemstack.m_41619_()) {
            // The held stack is passed to m_19983_ before the slot is overwritten with
            // ItemStack.f_41583_. A stack for which m_41619_ reports true skips both steps.
            this.m_19983_(itemstack);
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }
    }

    @Override
    public void m_21053_(ItemEntity pItemEntity) {
        super.m_21053_(pItemEntity);

        // The check runs after super.m_21053_ and reads the stack of the picked-up ItemEntity, not
        // the hand.
        if (pItemEntity.m_32055_().m_150930_((ModItems.PIXIE_DUST.get()))) {
            // Stop picking up items and consume the held one
            this.m_21553_(false);
            // This branch clears the hand directly, so unlike the other branch the held stack
            // never goes through m_19983_.
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
            // Both effects take the same arguments, -1 and 255, with both flags false. No code in
            // this class removes them.
            m_7292_(new MobEffectInstance(MobEffects.f_19613_, -1, 255, false, false));
            m_7292_(new MobEffectInstance(MobEffects.f_19597_, -1, 255, false, false));
            setDancing(true); //junki alkaa tanssia jos osuu pixie dust
            this.m_5496_(ModSounds.JUNKIE_HAPPY_SOUND.get(), 10f, 1f);
        } else {
            // The cooldown is set first. The call below then reaches this class's m_5907_, which
            // hands the held stack to m_19983_ and clears the hand. Pickup stays off until m_8119_
            // finds the cooldown spent.
            pickUpCooldown = 60;
            this.m_5907_();
            this.m_21553_(false);
        }
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1, false));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 12.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // Priority 3 here is in f_21346_, a separate list from the melee goal's priority 3 in
        // f_21345_.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Uses the same six attributes as ImposterEntity, with lower values for f_22277_ (6
        // against 12) and f_22281_ (4 against 10).
        return Monster.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22277_, 6.0D)
                .m_22268_(Attributes.f_22281_, 4.0D)
                .m_22268_(Attributes.f_22282_, 1.0D)
                .m_22268_(Attributes.f_22283_, 1.0D);
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.JUNKIE_IDLE_SOUND.get();
    }
}
