// Stand-in for Minecraft's Mob: goals, ambient sound, melee hurt and item pickup; no AI runs.
package net.minecraft.world.entity;

import java.util.ArrayList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private boolean canPickUpLoot;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() {
    }

    protected @Nullable SoundEvent m_7515_() {
        return null;
    }

    public void playAmbientSound() {
        SoundEvent sound = m_7515_();
        if (sound != null) {
            // Plays at volume and pitch 1; Minecraft's Mob uses its sound volume and a randomised
            // voice pitch.
            m_5496_(sound, 1f, 1f);
        }
    }

    public boolean m_7327_(Entity target) {
        return target.m_6469_(new DamageSource(this), (float) getAttributeValue(Attributes.f_22281_));
    }

    public void m_21553_(boolean canPickUpLoot) {
        this.canPickUpLoot = canPickUpLoot;
    }

    public boolean canPickUpLoot() {
        return canPickUpLoot;
    }

    public void m_21530_() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public void m_21053_(ItemEntity item) {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) {
            return;
        }
        for (Entity entity : new ArrayList<>(m_9236_().entities())) {
            if (canPickUpLoot && entity instanceof ItemEntity item && Math.abs(item.m_20185_() - m_20185_()) <= 1
                    && Math.abs(item.m_20186_() - m_20186_()) <= 1 && Math.abs(item.m_20189_() - m_20189_()) <= 1) {
                m_8061_(EquipmentSlot.MAINHAND, item.m_32055_());
                m_21053_(item);
                item.discard();
            }
        }
    }
}
