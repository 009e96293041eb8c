/*
 * Defines a heavy melee mob whose attributes, AI goals and sound hooks are set up here, with its
 * special attacks run from the ambient-sound hook. Each ambient-sound call draws one random
 * number, and the band it falls in picks the attack: breaking blocks around its own box, spawning
 * an entity at the target, or a short teleport next to the target followed by three coin
 * projectiles. destroyBlocksInAABB, lightningStrike, teleportAttack and
 * attackEntityWithRangedAttack all depend on the current attack target. So the attacks only reach
 * anything once a target goal has set a target. Melee hits add a custom effect and fire, and the
 * hurt and death hooks also play their sounds directly and return silence.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class CinnerEntity extends CreatureEntity {

    public CinnerEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from the shared mob attribute base. Each func_233815_a_ call sets an attribute to the
     * given value, and func_233814_a_ adds an attribute at its default value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 600.0)
// Movement Speed
                .func_233815_a_(Attributes.field_233821_d_, 0.8)
// Attack Damage
                .func_233815_a_(Attributes.field_233823_f_, 15)
                .func_233815_a_(Attributes.field_233819_b_, 75)
                .func_233814_a_(Attributes.field_233829_l_)
                .func_233815_a_(Attributes.field_233826_i_, 25)
                .func_233815_a_(Attributes.field_233820_c_, 9999);
    }

    /**
     * Passes both arguments straight to the parent, so the eye height is unchanged.
     */
    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return super.func_213348_b(poseIn, sizeIn);
    }

    /**
     * Returning false for every distance means this mob never despawns because players are far
     * away.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Movement goals go into field_70714_bg and target goals into field_70715_bh, and a lower
     * number takes precedence. The melee goal runs at speed 0.6, and true keeps it chasing a
     * target that is out of sight. Villagers and iron golems share priority 3. The turtle goal
     * uses a check interval of 10 and the turtle class's own predicate.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Each kill of this mob gives 80 experience.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 80;
    }

    // The ambient sound hook also drives the special attacks; the real sound is played directly and silence returned.
    protected SoundEvent func_184639_G() {
        // Math.random returns a value in [0, 1), so the five bands each cover about a fifth: 0.15
        // falls in the first band, 0.55 in the third and 0.9 in the last. In the first four bands
        // the sound always plays, but blocks are broken only when a target exists.
        double rand = Math.random();
        if (rand <= 0.2) {
            if (this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.CINNER_AMBIENT1.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if (0.2 < rand && rand <= 0.4) {
            if (this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.lightningStrike();
            this.func_184185_a(ModSoundEvents.CINNER_AMBIENT2.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if (0.4 < rand && rand <= 0.6) {
            if (this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.CINNER_AMBIENT3.get(), 1.0F, 1.0F);
            this.lightningStrike();
            return ModSoundEvents.SILENCE.get();
        }else if (0.6 < rand && rand <= 0.8) {
            if (this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
            if (rand < 6.5) {
                this.func_184185_a(ModSoundEvents.CINNER_AMBIENT4.get(), 1.0F, 1.0F);
                this.lightningStrike();
                return ModSoundEvents.SILENCE.get();
            } else {
                this.func_184185_a(ModSoundEvents.CINNER_AMBIENT4.get(), 1.0F, 1.0F);
                this.lightningStrike();
                return ModSoundEvents.SILENCE.get();
            }
        }else {
            // The last band does nothing without a target. With a target, the mob teleports first,
            // so the block breaking and the three shots start from its new position.
            if (this.func_70638_az() != null) {
                this.teleportAttack();
                this.destroyBlocksInAABB(this.func_174813_aQ());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.func_184185_a(ModSoundEvents.CINNER_ANIMATION.get(), 1.0F, 1.0F);
                return ModSoundEvents.SILENCE.get();
            }
            return ModSoundEvents.SILENCE.get();
        }
    }

    /**
     * Spawns the fixed entity type at the target's block position, with the TRIGGERED reason. The
     * world is cast to ServerWorld because the spawn call needs that type.
     */
    private void lightningStrike() {
        if (this.func_70638_az() != null){
            BlockPos pos = this.func_70638_az().func_233580_cy_();
            EntityType.field_200728_aG.func_220331_a((ServerWorld) this.func_130014_f_(), null, this.field_70717_bb, pos, SpawnReason.TRIGGERED, true, true);
        }
    }

    /**
     * Grows the box by one block on each horizontal side and on top, but not at the bottom, so the
     * block just under its feet is left alone. For a box from x 0.2 to 1.4, minX = floor(-0.8) =
     * -1 and maxX = floor(2.4) = 2, which gives four columns.
     */
    private boolean destroyBlocksInAABB(AxisAlignedBB area) {
        int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
        int minY = MathHelper.func_76128_c(area.field_72338_b);
        int minZ = MathHelper.func_76128_c(area.field_72339_c - 1.0D);
        int maxX = MathHelper.func_76128_c(area.field_72336_d + 1.0D);
        int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
        int maxZ = MathHelper.func_76128_c(area.field_72334_f + 1.0D);
        boolean destructionFailed = false;
        boolean destructionEffect = false;

        for(int x = minX; x <= maxX; ++x) {
            for(int y = minY; y <= maxY; ++y) {
                for(int z = minZ; z <= maxZ; ++z) {
                    BlockPos checkPos = new BlockPos(x, y, z);
                    BlockState state = this.field_70170_p.func_180495_p(checkPos);
                    Block block = state.func_177230_c();
                    // Air and one excluded material are skipped. A solid block is removed only if
                    // Forge allows this entity to destroy it and the block is not in the BlockTags
                    // tag; otherwise it counts as a failure.
                    if (!state.isAir(this.field_70170_p, checkPos) && state.func_185904_a() != Material.field_151581_o) {
                        if (ForgeHooks.canEntityDestroy(this.field_70170_p, checkPos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                            // The results are ORed together, so a single successful removal is
                            // enough to trigger the effect below.
                            destructionEffect |= this.field_70170_p.func_217377_a(checkPos, false);
                        } else {
                            destructionFailed = true;
                        }
                    }
                }
            }
        }

        if (destructionEffect) {
            // Chooses a random block inside the scanned range. Since maxX >= minX (and likewise for the
            // other axes), every nextInt bound is at least 1.
            BlockPos explosionPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            // The world event fires once per call at the random position, not once for each
            // removed block.
            this.field_70170_p.func_217379_c(2008, explosionPos, 0);
        }

        // Returns true when at least one solid block in range was refused.
        return destructionFailed;
    }

    /**
     * Plays the custom death sound directly, then returns silence so the engine's own playback is
     * empty.
     */
    protected SoundEvent func_184615_bR() {
        this.func_184185_a(ModSoundEvents.CINNER_DEATH.get(), 1.0F, 1.0F);
        return ModSoundEvents.SILENCE.get();
    }

    /**
     * Each hurt event has an even chance of playing either of the two hit sounds.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        double rand = Math.random();
        if (rand <= 0.5) {
            this.func_184185_a(ModSoundEvents.CINNER_HIT1.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else {
            this.func_184185_a(ModSoundEvents.CINNER_HIT2.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        }
    }

    /**
     * Reuses the corrupted cow's step sound at volume 0.1 and pitch 0.5.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * Extra effects apply only when the parent attack succeeds and the target is living. The
     * target gets the custom effect for 50 ticks (2.5 s) and is set on fire for 2 seconds.
     */
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(EffectInit.DJINNI.get(), 50));
                ((LivingEntity) entityIn).func_70015_d(2);
            }

            return true;
        }
    }

    /**
     * Runs only on the server, while the mob is alive and has a target. Each horizontal offset is
     * (nextDouble - 0.5) × 4, so it falls in [-2, 2): a nextDouble of 0.75 gives +1.0. The Y value
     * is the target's own feet.
     */
    protected boolean teleportAttack() {
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D;
            return this.teleportTo(targetX, targetY, targetZ);
        } else {
            return false;
        }
    }
    /**
     * Steps down from the requested point until it finds a block whose material blocks movement,
     * or until y reaches 0. The teleport goes ahead only if that block is solid and does not hold
     * a fluid in the FluidTags tag.
     */
    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

        while (mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState state = this.field_70170_p.func_180495_p(mutablePos);
        boolean blocked = state.func_185904_a().func_76230_c();
        boolean inFluid = state.func_204520_s().func_206884_a(FluidTags.field_206959_a);

        if (blocked && !inFluid) {
            // The Forge event gets the original coordinates, not the lowered position. Cancelling
            // the event aborts the teleport, and listeners may change the destination.
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return false;
            }

            // Uses the coordinates read back from the event, which a listener may have changed.
            // The teleport call itself decides whether that spot can be used.
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);

            if (teleported && !this.func_174814_R()) {
                // The sound plays at the previous position (field_70169_q and its siblings), and
                // only if this mob is not silent.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
            }

            return teleported;
        } else {
            return false;
        }
    }

    /**
     * Aims a coin projectile at the target. dist is the horizontal distance, and the aim rises 0.2
     * per block minus 2. At 10 blocks away these cancel to 0. Inaccuracy is 14 - 4 × the
     * difficulty id, so id 3 gives 2.
     */
    public void attackEntityWithRangedAttack(LivingEntity target) {
        // Clears the func_184224_h flag before the shot and sets it again with chance 0.25 at the
        // end. After the three shots in one ambient call, the flag therefore depends only on the
        // last roll.
        this.func_184224_h(false);

        ItemStack coin = ItemInit.GOLD_COIN.get().func_190903_i();
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims at one third of the target's height, measured from this mob's feet.
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        // The projectile carries a single gold coin stack as its item.
        ExheristaffProjectileEntity projectile = new ExheristaffProjectileEntity(this, this.field_70170_p);
        projectile.func_213884_b(coin);
        projectile.func_70186_c(dx, dy + dist * 0.2F - 2.0D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(projectile);

        double rand = Math.random();
        if (rand < 0.25) {
            this.func_184224_h(true);
        }
    }

}
