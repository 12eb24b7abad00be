// Stand-in for Minecraft's Level: keeps the sounds played, the blocks set (and those sent to the players,
// flag 2) and the entities added.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class Level {
    public final boolean f_46443_;
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockState> clientBlocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {
        sounds.add(new PlayedSound(player, x, y, z, sound, source, volume, pitch));
    }

    public List<PlayedSound> playedSounds() {
        return sounds;
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        if ((flags & 2) != 0) {
            clientBlocks.put(pos, state);
        }
        return true;
    }

    /**
     * Gives null for a position never set; Minecraft's getBlockState never gives null and reports
     * air there.
     */
    public @Nullable BlockState getBlockState(BlockPos pos) {
        return blocks.get(pos);
    }

    public @Nullable BlockState getClientBlockState(BlockPos pos) {
        return clientBlocks.get(pos);
    }

    /**
     * Just appends and returns nothing; Minecraft's version returns a boolean telling whether the
     * entity was added.
     */
    public void addFreshEntity(Entity entity) {
        entities.add(entity);
    }

    public List<Entity> entities() {
        return entities;
    }

    public record PlayedSound(@Nullable Player player, double x, double y, double z, SoundEvent sound,
                              SoundSource source, float volume, float pitch) {
    }
}
