// Stand-in for Minecraft's EntityType: makes entities of one kind, with their size.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = vanilla("player", 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", 0.25F, 0.25F);
    public static final EntityType<?> f_20453_ = vanilla("ghast", 4.0F, 4.0F);
    public static final EntityType<?> f_20479_ = vanilla("spider", 1.4F, 0.9F);
    public static final EntityType<?> f_20495_ = vanilla("witch", 0.6F, 1.95F);
    public static final EntityType<?> f_20497_ = vanilla("wither_skeleton", 0.7F, 2.4F);
    public static final EntityType<?> f_20501_ = vanilla("zombie", 0.6F, 1.95F);
    public static final EntityType<?> f_20509_ = vanilla("phantom", 0.9F, 0.5F);
    public static final EntityType<?> f_20524_ = vanilla("skeleton", 0.6F, 1.99F);
    public static final EntityType<?> f_20551_ = vanilla("blaze", 0.6F, 1.8F);
    public static final EntityType<?> f_20558_ = vanilla("creeper", 0.6F, 1.7F);
    public static final EntityType<?> f_20566_ = vanilla("enderman", 0.6F, 2.9F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    final float width;
    final float height;
    private final String id;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String id) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.id = id;
    }

    /** A vanilla type whose entities the stand-in does not make. */
    private static <T extends Entity> EntityType<T> vanilla(String name, float width, float height) {
        // All these vanilla types get MobCategory.MISC, whereas Minecraft files hostile ones such
        // as zombie, skeleton and creeper under MONSTER.
        return new EntityType<>(null, MobCategory.MISC, width, height, "minecraft:" + name);
    }

    public T m_20615_(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    @Override
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** The tracking range only matters to networking, which the stand-in does not have. */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, id);
        }
    }
}
