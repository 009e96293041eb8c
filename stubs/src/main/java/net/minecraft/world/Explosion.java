// Stand-in for the game's Explosion: damages the living entities within its radius (less further out)
// and, in DESTROY mode, removes the blocks within it.
package net.minecraft.world;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final Vector3d position;
    private final float size;
    private final Mode mode;

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.position = new Vector3d(x, y, z);
        this.size = size;
        this.mode = mode;
    }

    public Vector3d getPosition() {
        return position;
    }

    public float getSize() {
        return size;
    }

    public Mode getMode() {
        return mode;
    }

    @Nullable
    public LivingEntity func_94613_c() {
        if (exploder instanceof TNTEntity) {
            return ((TNTEntity) exploder).func_94083_c();
        }
        return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
    }

    void explode() {
        for (Entity entity : world.func_217416_b()) {
            double distance = entity.func_213303_ch().func_72438_d(position);
            // Only living entities within size are hit here, and none is pushed; the game reaches
            // entities of any kind within twice the size and adds knockback.
            if (entity != exploder && entity instanceof LivingEntity && distance < size) {
                entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((1.0D - distance / size) * size * 2.0D + 1.0D));
            }
        }
        // BREAK removes no blocks here, unlike the game, where it breaks them too.
        if (mode == Mode.DESTROY) {
            BlockPos center = new BlockPos(position.field_72450_a, position.field_72448_b, position.field_72449_c);
            int r = (int) Math.ceil(size);
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        BlockPos pos = center.func_177982_a(dx, dy, dz);
                        if (dx * dx + dy * dy + dz * dz <= size * size) {
                            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
                        }
                    }
                }
            }
        }
    }

    public enum Mode {
        NONE, BREAK, DESTROY
    }
}
