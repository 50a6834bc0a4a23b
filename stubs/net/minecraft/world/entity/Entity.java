// Stand-in for Minecraft's Entity: position, rotation, ticks, removal and the blocks it touches.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    public double xo, yo, zo;
    public float yRotO, xRotO;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean removed;
    private boolean invulnerable;
    private boolean noGravity;
    private boolean sprinting;
    private int portalCooldown;

    public float f_19789_;
    public boolean f_19794_;
    public int f_19797_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    protected void setLevel(Level level) { this.level = level; }
    public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Component m_7755_() { return Component.m_237113_(type.toString()); }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.containing(x, y, z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }

    public AABB m_20191_() {
        double w = type.width / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yaw) { yRot = yaw; }
    public void m_146926_(float pitch) { xRot = pitch; }

    /** The unit view vector from pitch and yaw: yaw 0 looks to +z, yaw 90 to -x. */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public void m_146867_() {
        xo = x;
        yo = y;
        zo = z;
        yRotO = yRot;
        xRotO = xRot;
    }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public float m_20270_(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public boolean isRemoved() { return removed; }
    /**
     * Only sets the flag, while Minecraft also takes the entity out of its level.
     */
    public void m_146870_() { removed = true; }
    public boolean m_6084_() { return !removed; }

    public boolean isInvulnerable() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

    public boolean m_20092_() { return portalCooldown > 0; }
    public void m_20091_() { portalCooldown = getDimensionChangingDelay(); }
    protected int getDimensionChangingDelay() { return 300; }

    public DamageSources m_269291_() { return level.damageSources(); }

    /** Plain entities take no damage. */
    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_213846_(Component message) {
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always the MASTER channel, while Minecraft uses the entity's own sound source and plays
        // nothing for a silent entity.
        level.m_6263_(null, x, y, z, sound, SoundSource.MASTER, volume, pitch);
    }

    public ItemEntity m_19983_(ItemStack stack) {
        if (stack.isEmpty() || level.f_46443_) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.m_7967_(item);
        return item;
    }

    /** One tick: the tick count, the portal cooldown, and the blocks the entity is inside and stands on. */
    public void m_8119_() {
        f_19797_++;
        if (portalCooldown > 0) portalCooldown--;
        BlockPos inside = m_20183_();
        BlockPos on = BlockPos.containing(x, y - 0.2, z);
        BlockState insideState = level.m_8055_(inside);
        BlockState onState = level.m_8055_(on);
        // Only the block at the entity's feet gets entityInside here, while Minecraft calls it for
        // every block the bounding box overlaps.
        insideState.getBlock().m_7892_(insideState, level, inside, this);
        // Called every tick for any block that is not air, while Minecraft calls stepOn only
        // during movement, when the entity moves on the ground and is not stepping carefully.
        if (!onState.m_60795_()) onState.getBlock().m_141947_(level, on, onState, this);
    }
}
