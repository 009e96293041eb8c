// Stand-in for the game's ThrowableEntity: thrown from its shooter's eyes; each tick it moves by its
// motion and hits the first living entity (not its shooter) whose box it enters, or a non-air block.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity {
    private static final int STEPS = 16;

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world) {
        super(type, world);
    }

    protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world) {
        this(type, world);
        this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226283_e_(0.85D) - 0.1D, shooter.func_226281_cx_());
        this.func_212361_a(shooter);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        Vector3d start = this.func_213303_ch();
        Vector3d motion = this.func_213322_ci();
        // This samples 16 points along the tick's motion instead of the game's ray trace. A box
        // thinner than one sixteenth of the motion can be passed over.
        for (int step = 1; step <= STEPS && this.func_70089_S(); step++) {
            Vector3d point = start.func_178787_e(motion.func_186678_a(step / (double) STEPS));
            for (Entity entity : this.field_70170_p.func_217416_b()) {
                if (entity instanceof LivingEntity && entity != this.func_234616_v_() && entity.func_70089_S()
                        && entity.func_174813_aQ().func_72318_a(point)) {
                    this.func_70107_b(point.field_72450_a, point.field_72448_b, point.field_72449_c);
                    this.func_70227_a(new EntityRayTraceResult(entity));
                    return;
                }
            }
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            if (!this.field_70170_p.func_180495_p(pos).isAir(this.field_70170_p, pos)) {
                this.func_70107_b(point.field_72450_a, point.field_72448_b, point.field_72449_c);
                this.func_70227_a(new BlockRayTraceResult(point, Direction.UP, pos, false));
                return;
            }
        }
        // The motion stays unchanged between ticks here. The game applies gravity and drag to
        // throwables each tick.
        this.func_213315_a(motion);
    }
}
