/*
 * Defines a heavily armed hostile creature whose special attacks run from the sound callback
 * func_184639_G rather than from a goal. Every time a sound is requested, a random draw picks a
 * branch. When func_70638_az is non-null, most draws clear blocks around the creature's bounding
 * box. About one draw in five instead fires three projectiles, clears blocks and spawns three
 * MedusaSnakeEntity instances. Melee hits go through func_70652_k, which adds four effects to
 * living victims, and movement and targeting come from the goals registered in func_184651_r.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class MedusaEntity extends CreatureEntity {

    public MedusaEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

        /**
         * Starts from the MobEntity.func_233666_p_ defaults and chains one attribute setting per
         * call, so the last value given for an attribute wins. field_233829_l_ is added with no
         * value given here.
         */
        public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity
                .func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 500D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 12D)
                .func_233815_a_(Attributes.field_233819_b_, 55D)
                .func_233814_a_(Attributes.field_233829_l_)
                .func_233815_a_(Attributes.field_233826_i_, 20D)
                .func_233815_a_(Attributes.field_233820_c_, 9999);
    }

    /**
     * The distance argument is ignored, so the answer is false for every value.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * The integer given with each goal is its priority in that selector, and insertion order does
     * not decide which goal runs. Two targeting goals share priority 3. The turtle goal passes 10
     * together with the predicate TurtleEntity.field_203029_bx.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { ZombifiedPiglinEntity.class }));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * The same value, 70, is returned for every player.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 70;
    }

    protected SoundEvent func_184639_G() {
        // Math.random gives a value from 0.0 up to but not including 1.0. Draws up to 0.8 reach
        // one of four branches that act the same: clear blocks if there is a target, then return
        // SNAKE1. For example, 0.5 takes the third branch.
        double rand = Math.random();
        if (rand <= 0.2) {
            // Block clearing depends on func_70638_az being non-null, but SNAKE1 is returned in
            // both cases.
            if (this.func_70638_az() != null) {
                this.destroyBlocksInAABB(this.func_174813_aQ());
            }
           return ModSoundEvents.SNAKE1.get();
        } else {
            if (0.2 < rand && rand <= 0.4) {
                if (this.func_70638_az() != null) {
                    this.destroyBlocksInAABB(this.func_174813_aQ());
                }
                return ModSoundEvents.SNAKE1.get();
            } else {
                if (0.4 < rand && rand <= 0.6) {
                    if (this.func_70638_az() != null) {
                        this.destroyBlocksInAABB(this.func_174813_aQ());
                    }
                    return ModSoundEvents.SNAKE1.get();
                } else {
                    if (0.6 < rand && rand <= 0.8) {
                        if (this.func_70638_az() != null) {
                            this.destroyBlocksInAABB(this.func_174813_aQ());
                        }
                        return ModSoundEvents.SNAKE1.get();
                    } else {
                        // Only draws above 0.8 get here, for example 0.9. This burst needs the
                        // same non-null check, because each helper reads from the func_70638_az
                        // result.
                        if (this.func_70638_az() != null) {
                            this.attackEntityWithRangedAttack(this.func_70638_az());
                            this.attackEntityWithRangedAttack(this.func_70638_az());
                            this.attackEntityWithRangedAttack(this.func_70638_az());
                            this.destroyBlocksInAABB(this.func_174813_aQ());
                            this.summonSnakes();
                        }
                    }
                }
            }
        }

        // This return is reached only from the last branch, whether or not the burst ran, so that
        // branch yields a vanilla sound instead of SNAKE1.
        return SoundEvents.field_232694_bB_;
    }

    /**
     * Spawns three snakes from the registered MEDUSA_SNAKE type at offsets (+1,+1,+1), (-1,+1,-1)
     * and (-1,+1,+1) from this entity's three coordinate getters. The (+1,+1,-1) corner gets no
     * snake.
     */
    private void summonSnakes() {
        if (this.func_70638_az() != null) {
            MedusaSnakeEntity medusaSnakeEntity = EntityTypeInit.MEDUSA_SNAKE.get().func_200721_a(this.field_70170_p);
            medusaSnakeEntity.func_70107_b(this.func_226277_ct_() + 1, this.func_226278_cu_() + 1, this.func_226281_cx_() + 1);
            this.field_70170_p.func_217376_c(medusaSnakeEntity);

            MedusaSnakeEntity medusaSnakeEntity1 = EntityTypeInit.MEDUSA_SNAKE.get().func_200721_a(this.field_70170_p);
            medusaSnakeEntity1.func_70107_b(this.func_226277_ct_() - 1, this.func_226278_cu_() + 1, this.func_226281_cx_() - 1);
            this.field_70170_p.func_217376_c(medusaSnakeEntity1);

            MedusaSnakeEntity medusaSnakeEntity2 = EntityTypeInit.MEDUSA_SNAKE.get().func_200721_a(this.field_70170_p);
            medusaSnakeEntity2.func_70107_b(this.func_226277_ct_() - 1, this.func_226278_cu_() + 1, this.func_226281_cx_() + 1);
            this.field_70170_p.func_217376_c(medusaSnakeEntity2);
        }
    }

    /**
     * Widens the box by 4 on both horizontal axes and by 1 at the top, and leaves the bottom as it
     * is. For example, x from 10.2 to 11.0 floors to columns 6 through 15, which is ten columns.
     * The result is true if any non-air block was refused.
     */
    private boolean destroyBlocksInAABB(AxisAlignedBB area) {
        int minX = MathHelper.func_76128_c(area.field_72340_a - 4.0D);
        int minY = MathHelper.func_76128_c(area.field_72338_b);
        int minZ = MathHelper.func_76128_c(area.field_72339_c - 4.0D);
        int maxX = MathHelper.func_76128_c(area.field_72336_d + 4.0D);
        int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
        int maxZ = MathHelper.func_76128_c(area.field_72334_f + 4.0D);
        boolean hitUndestroyable = false;
        boolean destroyedAny = false;

        for(int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
                    Block block = blockstate.func_177230_c();
                    if (!blockstate.isAir(this.field_70170_p, blockpos)) {
                        // Blocks of material field_151581_o are skipped without being removed and
                        // without being counted as refused.
                        if (blockstate.func_185904_a() != Material.field_151581_o) {
                            // A block is removed only when Forge's canEntityDestroy allows this
                            // entity and the block is not in tag field_219754_W. Any other non-air
                            // block sets hitUndestroyable.
                            if (ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                                // The removal call comes before || so that it always runs. Putting
                                // destroyedAny first would stop further blocks from being removed
                                // once one had gone.
                                destroyedAny = this.field_70170_p.func_217377_a(blockpos, false) || destroyedAny;
                            } else {
                                hitUndestroyable = true;
                            }
                        }
                    }
                }
            }
        }

        if (destroyedAny) {
            // nextInt(max - min + 1) gives an offset from 0 to max - min, so the point lies inside
            // the inclusive scanned box. World event 2008 is raised once per call, not once per
            // block.
            BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }

        return hitUndestroyable;
    }

    /**
     * Plays SNAKE2.
     */
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.SNAKE2.get();
    }

    /**
     * Both branches return SNAKE2, so the random draw never changes the result.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        double rand = Math.random();
        if (rand <= 0.5) {
            return ModSoundEvents.SNAKE2.get();
        } else {
            return ModSoundEvents.SNAKE2.get();
        }
    }


    /**
     * Ignores pos and blockIn and passes CORRUPTED_COW_STEP with the fixed values 0.1F and 0.5F.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * The superclass attack must succeed first. If it fails, false is returned and no effects are
     * added.
     */
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            // Each living victim gets four effect instances: 50 ticks at amplifier 3, 50 ticks,
            // 100 ticks and 50 ticks. A non-living victim still counts as hit and gets none.
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 50, 3));
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 50));
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, 100));
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_82731_v, 50));
            }
            return true;
        }
    }

    /**
     * The flag passed to func_184224_h is cleared before the shot and set back to true at the end
     * with a 25% chance. During a three-shot burst, only the last call decides its final state.
     */
    public void attackEntityWithRangedAttack(LivingEntity target) {
        this.getEntity().func_184224_h(false);
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // The vertical aim is taken at the height from func_226283_e_(1/3) on the target, measured
        // against this entity's func_226278_cu_ value.
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // dist is the horizontal distance only. The vertical component becomes dy + 0.2·dist − 2.
        // For example, with dist 10 and dy 1, that gives 1 + 2 − 2 = 1.
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        MedusaProjectileEntity projectile = new MedusaProjectileEntity(this, this.field_70170_p);
        projectile.func_213884_b(ItemInit.CORRUPTED_EYE_OF_MEDUSA.get().func_190903_i());
        // The last argument is 14 minus four times func_175659_aa().func_151525_a(). For example,
        // a value of 2 gives 14 − 8 = 6.
        projectile.func_70186_c(dx, dy + dist * 0.2F - 2, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        // nextFloat()·0.4 + 0.8 lies from 0.8 up to 1.2, so the second sound value ranges from
        // about 0.83 to 1.25.
        this.func_184185_a(ModSoundEvents.MEDUSA_ANIMATION.get(), 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        // The projectile is added to the world only after its item, direction and sound are set.
        this.field_70170_p.func_217376_c(projectile);
        double rand = Math.random();
        if (rand < 0.25) {
            this.getEntity().func_184224_h(true);
        }
    }

}
