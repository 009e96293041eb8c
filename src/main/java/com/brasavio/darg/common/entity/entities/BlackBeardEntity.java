/*
 * Defines a large hostile creature whose periodic sound hook doubles as its attack logic: each
 * time the game asks for that sound, a random roll picks whether it breaks blocks around itself,
 * explodes at its target, or teleports beside the target and fires three coin projectiles. Block
 * breaking, explosions and teleporting are private helpers driven from that hook. They all read
 * the current target through func_70638_az and do nothing useful without one. Goals set up in
 * func_184651_r choose that target, preferring whoever hurt it, then players, villagers, golems
 * and turtles.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class BlackBeardEntity extends CreatureEntity {

    public BlackBeardEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);

    }
    /**
     * Starts from the creature defaults and overrides seven attributes. Each func_233815_a_ call
     * sets one attribute to the given value, and the single func_233814_a_ call adds one attribute
     * without a value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return CreatureEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,800.0D)
                .func_233815_a_(Attributes.field_233821_d_,0.80D)
                .func_233815_a_(Attributes.field_233823_f_,20.0D)
                .func_233815_a_(Attributes.field_233819_b_,75.0D)
                .func_233814_a_(Attributes.field_233829_l_)
                .func_233815_a_(Attributes.field_233826_i_,25.0D)
                .func_233815_a_(Attributes.field_233820_c_,9999.0D);
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn){
        return super.func_213348_b(poseIn,sizeIn);
    }
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false; // Restricts Despawning
    }

    /**
     * Smaller priority numbers are tried first. Villagers and iron golems share priority 3, so
     * neither outranks the other.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));

        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(new Class[] {ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Returns a fixed 90 whatever the player passed in.
     */
    protected int func_70693_a(PlayerEntity player) {
        return 90;
    }

    protected SoundEvent func_184639_G() {
        // Math.random is in [0,1). In 0 to 0.2 it only breaks blocks. Each band from 0.2 up to 0.8
        // breaks blocks and calls explode, so about 60% of calls explode. Above 0.8 it teleports
        // and fires the volley, but only when there is a target.
        double rand = Math.random();
        if(rand <= 0.2) {
            if(this.func_70638_az() != null) {
                // The box passed in is the entity's own bounding box, so it clears the blocks it
                // stands among and beside.
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if( 0.2 < rand && rand <= 0.4 ) {
            if(this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            explode();
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if(0.4 < rand && rand <= 0.6) {
            if(this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            explode();
            return ModSoundEvents.SILENCE.get();
        } else if(0.6 < rand && rand <= 0.8) {
            if(this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            if(rand < 6.5) {
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                explode();
                return ModSoundEvents.SILENCE.get();
            }
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            explode();
            return ModSoundEvents.SILENCE.get();
        } else {
            // Only this branch checks for a target before teleporting. Without one it skips
            // everything and returns SILENCE.
            if(this.func_70638_az() != null) {
                this.teleportAttack();
                this.destroyBlocksInAABB(this.func_174813_aQ());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());

                this.func_184185_a(ModSoundEvents.BLACK_BEARD_ANIMATION.get(), 1.0F, 1.0F);

                return ModSoundEvents.SILENCE.get();
            }

            return ModSoundEvents.SILENCE.get();
        }
    }

    /**
     * Acts only when field_72995_K is false and a target exists, so calling it freely from the
     * sound hook is harmless otherwise. Forge's mob-griefing event decides whether the blast
     * removes blocks (DESTROY) or not (NONE).
     */
    private void explode() {
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null) {
            Explosion.Mode explosion$mode = ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;

            this.func_110149_m(10F);

            // The blast has strength 5 and is centred on the target's coordinates, not on this
            // entity. This entity is passed as its source.
            this.field_70170_p.func_217385_a(this, this.func_70638_az().func_226277_ct_(), this.func_70638_az().func_226278_cu_(), this.func_70638_az().func_226281_cx_(), 5.0F, explosion$mode);

        }
    }

    /**
     * Pads the box by one block on X and Z on both sides and one block upward, but not downward,
     * so the floor under its feet stays. For example, a box spanning x 10.2 to 10.8 gives minX
     * floor(9.2)=9 and maxX floor(11.8)=11, which is three columns.
     */
    private boolean destroyBlocksInAABB(AxisAlignedBB area) {
        int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
        int minY = MathHelper.func_76128_c(area.field_72338_b);
        int minZ = MathHelper.func_76128_c(area.field_72339_c - 1.0D);
        int maxX = MathHelper.func_76128_c(area.field_72336_d + 1.0D);
        int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
        int maxZ = MathHelper.func_76128_c(area.field_72334_f + 1.0D);
        boolean blocked = false;
        boolean destroyed = false;

        for(int x = minX; x <= maxX; ++x) {
            for(int y = minY; y <= maxY; ++y) {
                for(int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                    Block block = blockstate.func_177230_c();
                    // Air and one excluded material are skipped outright and count as neither
                    // destroyed nor blocked.
                    if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) {
                        if (net.minecraftforge.common.ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                            // The removal call comes before the ||, so it runs for every eligible
                            // block even after destroyed is already true.
                            destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
                        } else {
                            // Reached when Forge refuses the destruction or the block carries the
                            // excluded tag.
                            blocked = true;
                        }
                    }
                }
            }
        }

        if (destroyed) {
            // Picks one random position inside the scanned box, e.g. minX=10, maxX=12 gives nextInt(3),
            // so x is 10..12 inclusive; that is why each bound adds 1.
            BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            // One world event 2008 is played at the chosen position, however many blocks were
            // removed.
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }
        // The result reports only whether some block was blocked; whether any block was removed is
        // kept in destroyed and not returned.
        return blocked;
    }

    protected SoundEvent func_184615_bR() {
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
        return ModSoundEvents.SILENCE.get();
    }

    /**
     * Both branches play and return SILENCE, so the outcome does not depend on the roll.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        double rand = Math.random();
        if(rand <= 0.5) {
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else {
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        }
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Plays at volume 0.1 and pitch 0.5, with a fixed sound regardless of the block stepped
        // on.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * If the parent attack fails, it returns false with no side effect. Otherwise a living victim
     * also gets func_70015_d(2).
     */
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_70015_d(2);
            }
            return true;
        }
    }

    /**
     * Runs only when func_201670_d is false, the entity passes func_70089_S and a target exists.
     */
    protected boolean teleportAttack() {
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            // (nextDouble - 0.5) * 4 lies in [-2, 2), so it lands up to two blocks from the target
            // on X and Z at the target's height. For example, a nextDouble of 0.9 gives +1.6.
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4;
            return this.teleportTo(targetX, targetY, targetZ);
        } else {
            return false;
        }
    }

    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

        // Walks down until the material reports true for func_76230_c or y reaches 0. The landing
        // column's block under that point gates the jump.
        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // The landing block must satisfy that material test and must not hold water-tagged fluid.
        if (isSolid && !inWater) {
            // The event carries the requested x, y, z rather than the lowered position. Listeners
            // may cancel it, which aborts with false, or change the target read below.
            net.minecraftforge.event.entity.living.EnderTeleportEvent event = new net.minecraftforge.event.entity.living.EnderTeleportEvent(this, x, y, z, 0);
            if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) return false;
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported && !this.func_174814_R()) {
                // The sound uses the coordinates in field_70169_q, field_70167_r and
                // field_70166_s, and is skipped when func_174814_R is true.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
            }
            return teleported;
        } else {
            return false;
        }
    }

    /**
     * Clears a flag on itself with func_184224_h(false) before firing. Afterwards it sets the flag
     * back to true only with a 25% roll, so three volleys in a row usually leave it false.
     */
    public void attackEntityWithRangedAttack(LivingEntity target) {
        this.getEntity().func_184224_h(false);

        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims at the point func_226283_e_(1/3) gives on the target and measures from this
        // entity's Y.
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        ExheristaffProjectileEntity projectile = new ExheristaffProjectileEntity(this,this.field_70170_p);

        projectile.func_213884_b(ItemInit.GOLD_COIN.get().func_190903_i());
        // The vertical aim adds 0.2 per block of horizontal distance and subtracts 2. For example,
        // at 10 blocks dy is unchanged. Speed is 1.6, and spread is 14 minus four times the world
        // difficulty value, so a value of 2 gives 6 and 0 gives 14.
        projectile.func_70186_c(dx, dy + dist * 0.2F - 2D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(projectile);

        double rand = Math.random();

        if(rand < 0.25) {
            this.getEntity().func_184224_h(true);
        }
    }
}
