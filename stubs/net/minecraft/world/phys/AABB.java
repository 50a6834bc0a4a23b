// Stand-in for Minecraft's AABB: an axis-aligned box.
package net.minecraft.world.phys;

/**
 * Minecraft's clip takes two end points and gives an optional hit point; this clip gives a
 * distance along a direction.
 */
public class AABB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public AABB m_82400_(double amount) {
        return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /** The distance along a ray from start in the unit direction dir to this box, or -1 when the ray misses. */
    public double clip(Vec3 start, Vec3 dir) {
        double near = 0, far = Double.MAX_VALUE;
        double[][] axes = {{start.f_82479_, dir.f_82479_, minX, maxX}, {start.f_82480_, dir.f_82480_, minY, maxY},
                {start.f_82481_, dir.f_82481_, minZ, maxZ}};
        for (double[] a : axes) {
            if (Math.abs(a[1]) < 1.0E-9) {
                if (a[0] < a[2] || a[0] > a[3]) return -1;
                continue;
            }
            double t1 = (a[2] - a[0]) / a[1], t2 = (a[3] - a[0]) / a[1];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
        }
        return near <= far ? near : -1;
    }
}
