/*
 * Checks, for every entity type in ForgeRegistries.ENTITY_TYPES, that animation states tick on a
 * client Level and stay unstarted on a ServerLevel, and that each renderer draws its model with
 * the right texture. Both test methods run after load, which calls LoadingTest.load once for the
 * class. The helpers idle, startedNow and render read a mob's state through reflection and capture
 * what a renderer draws into a list, so the assertions compare plain lists and booleans.
 */
package net.briterix.asdf_tacomaster_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientTest {
    @BeforeAll
    static void load() throws Exception {
        LoadingTest.load();
    }

    static AnimationState idle(Mob mob) throws ReflectiveOperationException {
        // Reads the public field by name, so every registered mob class must declare a public
        // idleAnimationState; a missing one makes this throw NoSuchFieldException.
        return (AnimationState) mob.getClass().getField("idleAnimationState").get(mob);
    }

    /** Whether the state was (re)started on the mob's current tick. */
    static boolean startedNow(AnimationState state, Mob mob) {
        // elapsedSeconds at the mob's current f_19797_ with speed 1 is zero only when the state
        // was started on that same count.
        return state.isStarted() && state.elapsedSeconds(mob.f_19797_, 1) == 0;
    }

    @Test
    void animationStatesRunOnTheClientOnly() throws ReflectiveOperationException {
        // f_19796_ is private on Entity, so it is opened by reflection before each mob's value is
        // replaced.
        Field random = Entity.class.getDeclaredField("f_19796_");
        random.setAccessible(true);
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.entries().values()) {
            Mob mob = (Mob) type.create(new Level(true));
            // The replacement returns its argument minus one for every draw, so random draws take
            // their largest value and the tick count below is exact.
            random.set(mob, (RandomSource) bound -> bound - 1);
            mob.m_8119_();
            assertTrue(startedNow(idle(mob), mob), type + " idle starts on its first client tick");
            int ticks = 0;
            do {
                mob.m_8119_();
                ticks++;
            } while (!startedNow(idle(mob), mob) && ticks <= 120);
            assertEquals(80 + 39 + 1, ticks, type + " idle restarts after its timeout");
            // Having never moved, the mob's f_267362_ speed is still 0 after all those ticks.
            assertEquals(0, mob.f_267362_.speed());

            mob.setPos(0.1, 0, 0);
            mob.m_8119_();
            // A 0.1 move from rest is expected to give 0.12, written as 0.6 times 0.2.
            assertEquals(0.6f * 0.2f, mob.f_267362_.speed(), 1e-6);
            mob.setPose(Pose.SLEEPING);
            mob.setPos(1, 0, 0);
            mob.m_8119_();
            // In the SLEEPING pose the much larger 0.9 move is expected to give 0.12 times 0.8, a
            // value built only from the previous speed.
            assertEquals(0.12f * 0.8f, mob.f_267362_.speed(), 1e-6);

            // The same type on a ServerLevel ticks once and its idle must stay unstarted.
            Mob server = (Mob) type.create(new ServerLevel());
            server.m_8119_();
            assertFalse(idle(server).isStarted());
        }

        JunkieEntity junkie = ModEntities.JUNKIE.get().create(new Level(true));
        for (int tick = 0; tick < 5; tick++) {
            junkie.m_8119_();
        }
        assertFalse(junkie.danceAnimationState.isStarted());
        junkie.setDancing(true);
        // With dancing on, the dance state must restart at ticks 0, 26 and 52: 26 ticks is
        // JUNKIE_DANCE's 1.3 seconds at 20 ticks a second.
        for (int tick = 0; tick < 53; tick++) {
            junkie.m_8119_();
            assertEquals(tick % 26 == 0, startedNow(junkie.danceAnimationState, junkie), "dance at tick " + tick);
        }
    }

    /** Renders the mob and returns the texture used followed by every vertex drawn. */
    static <T extends Mob> List<Object> render(T mob, float partialTicks) {
        List<Object> drawn = new ArrayList<>();
        // The cast to EntityType<T> is unchecked; ModLoader.renderer looks up the renderer by that
        // type.
        ModLoader.renderer((EntityType<T>) mob.getType()).m_7392_(mob, 0, partialTicks, new PoseStack(), type -> {
            // Each buffer request appends its render type's texture, so a renderer asking for more
            // than one buffer adds more than one texture; callers check only index 0.
            drawn.add(type.texture());
            return (x, y, z) -> drawn.add(List.of(x, y, z));
        }, 0);
        return drawn;
    }

    @Test
    void renderersDrawAnimatedModelsWithTheirTextures() {
        ForgeRegistries.ENTITY_TYPES.entries().forEach((id, type) -> {
            // skibiditoilet is the one id whose poses must not change with idle or walking.
            boolean animated = !id.path().equals("skibiditoilet");
            Mob rest = (Mob) type.create(new Level(true));
            List<Object> restPose = render(rest, 0);
            assertEquals(new ResourceLocation("asdf_tacomaster_mod", "textures/entity/" + id.path() + ".png"), restPose.get(0));
            // More than eight entries means the texture plus more than seven vertices.
            assertTrue(restPose.size() > 8, id + " draws its cubes");

            Mob idle = (Mob) type.create(new Level(true));
            idle.m_8119_();
            // Rendered at partial tick 5 after one client tick, an animated mob's vertices must
            // differ from the rest pose, while skibiditoilet's must match it.
            assertEquals(animated, !restPose.equals(render(idle, 5)), id + " idle");

            // A ServerLevel mob does not start idle, as the first test checks, so here only the
            // one-unit move can change the pose.
            Mob walking = (Mob) type.create(new ServerLevel());
            walking.setPos(1, 0, 0);
            walking.m_8119_();
            assertEquals(animated, !restPose.equals(render(walking, 0)), id + " walk");
        });

        JunkieEntity dancer = ModEntities.JUNKIE.get().create(new Level(true));
        JunkieEntity still = ModEntities.JUNKIE.get().create(new Level(true));
        dancer.setDancing(true);
        dancer.m_8119_();
        still.m_8119_();
        // Both junkies get one tick on a client level, so their idle states match and only the
        // started dance can make the vertices differ.
        assertNotEquals(render(still, 5), render(dancer, 5));
    }
}
