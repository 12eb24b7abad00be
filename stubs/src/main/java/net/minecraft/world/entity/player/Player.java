// Stand-in for Minecraft's Player, of a player entity type whose attributes the stand-in supplies.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>m_20704_((type, level) -> new Player(level), MobCategory.CREATURE)
                    .m_20699_(0.6f, 1.8f).m_20712_("player");

    static {
        DefaultAttributes.SUPPLIERS.put(TYPE, m_21183_().m_22268_(Attributes.f_22281_, 1).m_22265_());
    }

    /**
     * Concrete and built from a level alone; Minecraft's Player is abstract and also needs a game
     * profile.
     */
    public Player(Level level) {
        super(TYPE, level);
    }
}
