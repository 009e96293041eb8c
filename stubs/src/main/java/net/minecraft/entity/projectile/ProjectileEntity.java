// Stand-in for the game's ProjectileEntity: its shooter, shooting along a direction (spread drawn from
// its Random) or from angles, and the impact hooks.
package net.minecraft.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
    /**
     * This stub holds the shooter as a direct reference. The game keeps the owner's UUID and looks
     * the entity up.
     */
    private Entity shooter;

    protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
        super(type, world);
    }

    public void func_212361_a(@Nullable Entity shooter) {
        this.shooter = shooter;
    }

    @Nullable
    public Entity func_234616_v_() {
        return shooter;
    }

    /**
     * Unlike the game, the previous yaw and pitch are left unchanged here, so they lag one update
     * behind the new angles.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        Vector3d motion = new Vector3d(x, y, z).func_72432_b().func_72441_c(
                field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                field_70146_Z.nextGaussian() * 0.0075D * inaccuracy,
                field_70146_Z.nextGaussian() * 0.0075D * inaccuracy).func_186678_a(velocity);
        this.func_213317_d(motion);
        float horizontal = MathHelper.func_76133_a(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
        this.field_70177_z = (float) (Math.atan2(motion.field_72450_a, motion.field_72449_c) * (180F / Math.PI));
        this.field_70125_A = (float) (Math.atan2(motion.field_72448_b, horizontal) * (180F / Math.PI));
    }

    public void func_234612_a_(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        float radians = (float) Math.PI / 180F;
        float x = -MathHelper.func_76126_a(yaw * radians) * MathHelper.func_76134_b(pitch * radians);
        float y = -MathHelper.func_76126_a((pitch + pitchOffset) * radians);
        float z = MathHelper.func_76134_b(yaw * radians) * MathHelper.func_76134_b(pitch * radians);
        this.func_70186_c(x, y, z, velocity, inaccuracy);
        Vector3d shooterMotion = shooter.func_213322_ci();
        this.func_213317_d(this.func_213322_ci().func_72441_c(shooterMotion.field_72450_a,
                shooter.func_233570_aj_() ? 0.0D : shooterMotion.field_72448_b, shooterMotion.field_72449_c));
    }

    protected void func_70227_a(RayTraceResult result) {
        if (result.func_216346_c() == RayTraceResult.Type.ENTITY) {
            this.func_213868_a((EntityRayTraceResult) result);
        } else if (result.func_216346_c() == RayTraceResult.Type.BLOCK) {
            this.func_230299_a_((BlockRayTraceResult) result);
        }
    }

    protected void func_213868_a(EntityRayTraceResult result) {
    }

    protected void func_230299_a_(BlockRayTraceResult result) {
    }

    @Override
    protected void func_70088_a() {
    }

    /**
     * Empty here, so the shooter is never read back. The game restores the owner's UUID from the
     * tag.
     */
    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    /**
     * Empty here, so the shooter is not saved. The game writes the owner's UUID.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }
}
