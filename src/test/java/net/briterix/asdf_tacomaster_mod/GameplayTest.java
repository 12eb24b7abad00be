/*
 * Runs gameplay checks on a ServerLevel that records played sounds and spawned entities: the
 * creative tab's icon, name and item order, the pixie dust's use on server and client, every spawn
 * egg, and each mob's goals, targets, ambient sound and attributes. checkMob is the shared entry
 * for the mob checks; it builds the mob, compares its two goal selectors as text through goals,
 * plays its ambient sound and reads its attributes. Several methods then go on to mob-specific
 * behaviour: the imposter's hit, the junkie's item handling and dance, and the lobotomy's reaction
 * to damage from different sources.
 */
package net.briterix.asdf_tacomaster_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.entity.custom.ImposterEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.LobotomyEntity;
import net.briterix.asdf_tacomaster_mod.item.ModCreativeModeTabs;
import net.briterix.asdf_tacomaster_mod.item.ModItems;
import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameplayTest {
    /**
     * JUnit 5 makes a fresh instance for each test method by default, so each test starts with its
     * own empty level, entity list and sound list.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        // Loading is shared with ClientTest through LoadingTest.load and runs once before this
        // class's tests.
        LoadingTest.load();
    }

    /** Each goal of a selector as "priority Goal[its fields but the mob]". */
    static String goals(Mob mob, String selector) throws ReflectiveOperationException {
        // The selector is a private field of Mob named by the caller, so it is opened by
        // reflection; a wrong name throws NoSuchFieldException.
        Field field = Mob.class.getDeclaredField(selector);
        field.setAccessible(true);
        // Builds one entry per goal, for example 3 LookAtPlayerGoal[Player, 3.0]: the priority,
        // the goal's simple class name, then its public fields other than mob in List's toString
        // form. Entries are joined with a comma and a space, so an empty selector gives an empty
        // string.
        return ((GoalSelector) field.get(mob)).goals().stream().map(g -> g.priority() + " "
                + g.goal().getClass().getSimpleName() + Arrays.stream(g.goal().getClass().getFields())
                .filter(f -> !f.getName().equals("mob")).map(f -> {
                    try {
                        Object value = f.get(g.goal());
                        // A Class value is shown by its simple name, which is how Player appears
                        // in the expected strings; any other value goes through String.valueOf, so
                        // null prints as null.
                        return value instanceof Class<?> c ? c.getSimpleName() : String.valueOf(value);
                    } catch (IllegalAccessException e) {
                        // Access failures are rethrown unchecked because the lambda inside map
                        // cannot throw a checked exception.
                        throw new IllegalStateException(e);
                    }
                }).toList()).collect(Collectors.joining(", "));
    }

    /** Creates the mob on a server level and checks its goals, targets, ambient sound and attributes. */
    <T extends Mob> T checkMob(RegistryObject<EntityType<T>> type, String goals, String targets, RegistryObject<SoundEvent> ambient,
                               Map<Attribute, Double> attributes) throws ReflectiveOperationException {
        T mob = type.get().create(level);
        // f_21345_ is compared with the goals string and f_21346_ with the targets string.
        assertEquals(goals, goals(mob, "f_21345_"));
        assertEquals(targets, goals(mob, "f_21346_"));
        // The ambient sound must be the first sound this level records, so checkMob has to be the
        // first step of each mob test and creating the mob must play nothing.
        mob.playAmbientSound();
        assertSame(ambient.get(), level.playedSounds().get(0).sound());
        // Only the attributes in the map are checked, each compared exactly as a double, with the
        // attribute's name as the message.
        attributes.forEach((attribute, value) -> assertEquals(value, mob.getAttributeValue(attribute), attribute.name()));
        if (mob instanceof AgeableMob ageable) {
            // For an AgeableMob, m_142606_ called with the level and the mob itself must return
            // null.
            assertNull(ageable.m_142606_(level, ageable));
        }
        return mob;
    }

    @Test
    void creativeTabShowsTheItemsInOrder() {
        CreativeModeTab tab = ModCreativeModeTabs.ASDF_TACOMASTER_TAB.get();
        assertSame(ModItems.ASDF_TACOMASTER.get(), tab.getIconItem().getItem());
        assertEquals("creativetab.asdf_tacomaster_tab", tab.getDisplayName().getKey());
        // The order is checked exactly: the two plain items come first, then the six spawn eggs,
        // with the imposter's egg second and the possum's before the skibidi toilet's.
        assertEquals(List.of("asdf_tacomaster", "pixie_dust", "among_us_spawn_egg", "imposter_spawn_egg", "possum_spawn_egg",
                        "skibidi_toilet_spawn_egg", "junkie_spawn_egg", "lobotomy_spawn_egg"),
                tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.getItem()).path()).toList());
    }

    @Test
    void pixieDustSniffsAndAppliesEffectsOnTheServerOnly() {
        Player player = new Player(level);
        // The player stands at 1, 2, 3 so the sniff sound's position can be compared exactly.
        player.setPos(1, 2, 3);
        ItemStack stack = new ItemStack(ModItems.PIXIE_DUST.get());
        player.m_8061_(EquipmentSlot.MAINHAND, stack);
        InteractionResultHolder<ItemStack> result = stack.getItem().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.SUCCESS, result.getResult());
        assertSame(stack, result.getObject());
        // The stack keeps a count of 1, so the use does not consume it.
        assertEquals(1, stack.getCount());
        // Exactly one sound is expected, with null as its player, at the player's position, in the
        // PLAYERS source at volume 0.3 and pitch 1.
        assertEquals(List.of(new Level.PlayedSound(null, 1, 2, 3, ModSounds.SNIFF_SOUND.get(), SoundSource.PLAYERS, 0.3f, 1f)),
                level.playedSounds());
        // Five effects, each for 200 ticks, 10 seconds at 20 ticks a second, with amplifiers 5, 1,
        // 1, 1 and 2; each effect instance must equal the expected one, so duration and amplifier
        // must both match.
        Map.of(MobEffects.f_19596_, 5, MobEffects.f_19605_, 1, MobEffects.f_19614_, 1, MobEffects.f_19610_, 1, MobEffects.f_19604_, 2)
                .forEach((effect, amplifier) -> assertEquals(new MobEffectInstance(effect, 200, amplifier), player.getEffect(effect)));

        // The same stack, now held by a player on a client level, still returns SUCCESS but must
        // play nothing and add no effect.
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        clientPlayer.m_8061_(EquipmentSlot.MAINHAND, stack);
        result = stack.getItem().m_7203_(client, clientPlayer, InteractionHand.MAIN_HAND);
        assertEquals(InteractionResult.SUCCESS, result.getResult());
        assertSame(stack, result.getObject());
        assertTrue(client.playedSounds().isEmpty());
        assertFalse(clientPlayer.hasEffect(MobEffects.f_19596_));
    }

    @Test
    void eachSpawnEggSpawnsItsMobAtFullHealth() {
        // Map.of does not fix its iteration order; each egg-to-type pair is checked on its own,
        // all on the same level.
        Map.of(ModItems.AMONGUS_SPAWN_EGG, ModEntities.AMONGUS, ModItems.IMPOSTER_SPAWN_EGG, ModEntities.IMPOSTER,
                ModItems.POSSUM_SPAWN_EGG, ModEntities.POSSUM, ModItems.SKIBIDI_TOILET_SPAWN_EGG, ModEntities.SKIBIDITOILET,
                ModItems.JUNKIE_SPAWN_EGG, ModEntities.JUNKIE, ModItems.LOBOTOMY_SPAWN_EGG, ModEntities.LOBOTOMY).forEach((egg, type) -> {
            // Spawns at 4, 64, 5 through ForgeSpawnEggItem.spawn, so each egg item must be a
            // ForgeSpawnEggItem or the cast throws.
            Mob mob = ((ForgeSpawnEggItem) egg.get()).spawn(level, 4, 64, 5);
            assertSame(type.get(), mob.getType());
            // Health right after spawning is expected to be 20 for all six mobs.
            assertEquals(20f, mob.getHealth());
            // m_20185_ must return the 4 the egg was given.
            assertEquals(4, mob.m_20185_());
            assertTrue(level.entities().contains(mob));
        });
    }

    @Test
    void amongUs() throws ReflectiveOperationException {
        // AmongUs and the possum have the same goal list and the same three attribute values; only
        // their ambient sounds differ. Two goals share priority 3, and the string keeps the
        // selector's order.
        checkMob(ModEntities.AMONGUS, "0 FloatGoal[], 3 WaterAvoidingRandomStrollGoal[1.0], 3 LookAtPlayerGoal[Player, 3.0]", "",
                ModSounds.AMONGUS_SOUND, Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.3, Attributes.f_22277_, 10.0));
    }

    @Test
    void imposterAttacksWithItsKillSound() throws ReflectiveOperationException {
        // Melee at priority 1 comes before looking at players at 4 and strolling at 7, and the
        // single target goal targets Player at priority 6.
        ImposterEntity imposter = checkMob(ModEntities.IMPOSTER, "0 FloatGoal[], 1 MeleeAttackGoal[1.0, false], "
                        + "4 LookAtPlayerGoal[Player, 12.0], 7 WaterAvoidingRandomStrollGoal[1.0]",
                "6 NearestAttackableTargetGoal[Player, true]", ModSounds.AMONGUS_SOUND,
                Map.of(Attributes.f_22281_, 10.0, Attributes.f_22282_, 1.0, Attributes.f_22283_, 1.0, Attributes.f_22277_, 12.0));
        Player player = new Player(level);
        assertTrue(imposter.m_7327_(player));
        assertEquals(10f, player.getHealth());
        // Index 1 because index 0 is the ambient sound checkMob played; the kill sound is expected
        // at volume 10.
        Level.PlayedSound kill = level.playedSounds().get(1);
        assertSame(ModSounds.AMONGUS_KILL_SOUND.get(), kill.sound());
        assertEquals(10f, kill.volume());
    }

    @Test
    void possum() throws ReflectiveOperationException {
        checkMob(ModEntities.POSSUM, "0 FloatGoal[], 3 WaterAvoidingRandomStrollGoal[1.0], 3 LookAtPlayerGoal[Player, 3.0]", "",
                ModSounds.POSSUM_SCREAMING_SOUND, Map.of(Attributes.f_22276_, 20.0, Attributes.f_22279_, 0.3, Attributes.f_22277_, 10.0));
    }

    @Test
    void skibidiToilet() throws ReflectiveOperationException {
        // Here the target goal has priority 1, ahead of the melee goal at 2, and of the attributes
        // only f_22281_ is checked.
        checkMob(ModEntities.SKIBIDITOILET, "0 FloatGoal[], 2 MeleeAttackGoal[1.0, false], 4 LookAtPlayerGoal[Player, 12.0], "
                        + "5 WaterAvoidingRandomStrollGoal[1.0]", "1 NearestAttackableTargetGoal[Player, true]",
                ModSounds.SKIBIDI_SOUND, Map.of(Attributes.f_22281_, 4.0));
    }

    @Test
    void junkieDancesOnPixieDustAndDropsOtherItems() throws ReflectiveOperationException {
        JunkieEntity junkie = checkMob(ModEntities.JUNKIE, "0 FloatGoal[], 3 MeleeAttackGoal[1.0, false], "
                        + "4 LookAtPlayerGoal[Player, 12.0], 5 WaterAvoidingRandomStrollGoal[1.0]",
                "3 NearestAttackableTargetGoal[Player, true]", ModSounds.JUNKIE_IDLE_SOUND,
                Map.of(Attributes.f_22281_, 4.0, Attributes.f_22277_, 6.0));
        // The junkie must be marked persistence-required as soon as it is created.
        assertTrue(junkie.isPersistenceRequired());
        junkie.setPos(2, 64, 2);

        // m_19983_ makes an item entity from the junkie with an asdf_tacomaster stack; one tick
        // later that entity is removed, the main hand is empty, and the last entity in the level
        // is a new item entity of the same item at y 64, the junkie's own height.
        ItemEntity other = junkie.m_19983_(new ItemStack(ModItems.ASDF_TACOMASTER.get()));
        junkie.m_8119_();
        assertTrue(other.isRemoved());
        assertTrue(junkie.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        ItemEntity dropped = (ItemEntity) level.entities().get(level.entities().size() - 1);
        assertSame(ModItems.ASDF_TACOMASTER.get(), dropped.m_32055_().getItem());
        assertEquals(64, dropped.m_20186_());
        // A non-dust item leaves the junkie not dancing.
        assertFalse(junkie.isDancing());
        // The dropped item must survive 60 ticks and be removed on the 61st.
        for (int tick = 0; tick < 60; tick++) {
            junkie.m_8119_();
        }
        assertFalse(dropped.isRemoved());
        junkie.m_8119_();
        assertTrue(dropped.isRemoved());
        // Removing every item entity leaves nothing lying around for the dust step but what it
        // drops itself.
        level.entities().removeIf(e -> e instanceof ItemEntity);

        // sounds marks how many sounds are already recorded, so only those played from the dust
        // onward are compared at the end.
        int sounds = level.playedSounds().size();
        // The 61 ticks before the dust match the 61 ticks the dropped item lasted above.
        for (int tick = 0; tick < 61; tick++) {
            junkie.m_8119_();
        }
        ItemEntity dust = junkie.m_19983_(new ItemStack(ModItems.PIXIE_DUST.get()));
        junkie.m_8119_();
        assertTrue(dust.isRemoved());
        assertTrue(junkie.m_6844_(EquipmentSlot.MAINHAND).m_41619_());
        for (MobEffect effect : List.of(MobEffects.f_19613_, MobEffects.f_19597_)) {
            // Each of the two effects is expected with duration -1, amplifier 255 and both boolean
            // flags false.
            assertEquals(new MobEffectInstance(effect, -1, 255, false, false), junkie.getEffect(effect));
        }
        assertTrue(junkie.isDancing());
        // Exactly one new sound: JUNKIE_HAPPY_SOUND at the junkie's 2, 64, 2 in the NEUTRAL
        // source, volume 10 and pitch 1.
        assertEquals(List.of(new Level.PlayedSound(null, 2, 64, 2, ModSounds.JUNKIE_HAPPY_SOUND.get(), SoundSource.NEUTRAL, 10f, 1f)),
                level.playedSounds().subList(sounds, level.playedSounds().size()));
    }

    @Test
    void lobotomyPunishesItsAttacker() throws ReflectiveOperationException {
        LobotomyEntity lobotomy = checkMob(ModEntities.LOBOTOMY, "0 FloatGoal[], 3 WaterAvoidingRandomStrollGoal[1.0], "
                        + "4 LookAtPlayerGoal[Player, 20.0]", "", ModSounds.FIRE_IN_THE_HOLE_SOUND,
                Map.of(Attributes.f_22276_, 20.0, Attributes.f_22277_, 10.0));
        // Clearing drops the ambient sound checkMob played, so index 0 below is the first sound of
        // the damage steps.
        level.playedSounds().clear();
        // A DamageSource built with true as its second argument is refused: m_6469_ returns false
        // and health stays 20.
        assertFalse(lobotomy.m_6469_(new DamageSource(null, true), 5));
        assertEquals(20f, lobotomy.getHealth());

        // Damage with no source entity is taken in full, 20 to 15, and plays no sound.
        assertTrue(lobotomy.m_6469_(new DamageSource(null), 5));
        assertEquals(15f, lobotomy.getHealth());
        assertTrue(level.playedSounds().isEmpty());

        Player player = new Player(level);
        player.setPos(10.5, 64, -3.2);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0));
        // With the player as the damage's source the hit still lands, 15 to 10, and the player
        // loses f_19607_.
        assertTrue(lobotomy.m_6469_(new DamageSource(player), 5));
        assertEquals(10f, lobotomy.getHealth());
        assertFalse(player.hasEffect(MobEffects.f_19607_));
        // The block goes one above the player, with coordinates floored: x 10.5 gives 10, y 64
        // gives 65, z -3.2 gives -4.
        assertSame(Blocks.f_49991_, level.getBlockState(new BlockPos(10, 65, -4)).getBlock());
        // The client view of that position must hold the same state, so the change is expected to
        // reach clients as well.
        assertSame(level.getBlockState(new BlockPos(10, 65, -4)), level.getClientBlockState(new BlockPos(10, 65, -4)));
        Level.PlayedSound sound = level.playedSounds().get(0);
        assertSame(ModSounds.FIRE_IN_THE_HOLE_SOUND.get(), sound.sound());
        // The sound at index 0 is expected at volume 1 and pitch 2.
        assertEquals(List.of(1f, 2f), List.of(sound.volume(), sound.pitch()));
    }
}
