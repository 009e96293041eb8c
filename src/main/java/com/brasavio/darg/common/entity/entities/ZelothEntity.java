/*
 * Defines a melee mob built like WolfyreEntity but with 1000 max health. Its sound hooks pass
 * ModSoundEvents.SILENCE both to func_184185_a and as their result, so only the step sound
 * differs. Each func_184639_G call draws a random number. Depending on the band, it clears blocks
 * around the mob through destroyBlocksInAABB, calls teleportAttack, or both. Above 0.8 it also
 * calls goCrazy for three self-effects. teleportAttack lands within half a block of
 * func_70638_az() through teleportTo, and landed hits put TIME_FREEZE on a living victim.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EffectInit;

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
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

/**
 * Declares no fields; all state it reads, such as field_70170_p and field_70146_Z, is inherited.
 */
public class ZelothEntity extends CreatureEntity {
    public ZelothEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * The same chain as WolfyreEntity's, except MAX_HEALTH is 1000 and FOLLOW_RANGE is 80;
     * func_233814_a_ adds its attribute without a value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 1000.0D) // MAX_HEALTH
                .func_233815_a_(Attributes.field_233821_d_, 0.8D) // MOVEMENT_SPEED
                .func_233815_a_(Attributes.field_233823_f_, 15.0D) // ATTACK_DAMAGE
                .func_233815_a_(Attributes.field_233819_b_, 80.0D) // FOLLOW_RANGE
                .func_233814_a_(Attributes.field_233829_l_) // SPAWN_REINFORCEMENTS_CHANCE
                .func_233815_a_(Attributes.field_233826_i_, 25.0) // ARMOR
                .func_233815_a_(Attributes.field_233820_c_, 9999.0); // KNOCKBACK_RESISTANCE
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return super.func_213348_b(poseIn, sizeIn);
    }

    /**
     * Returns false whatever distance is passed in.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Lower numbers take precedence. Swim, melee and look goals go into field_70714_bg, and the
     * targeting goals go into field_70715_bh, where villagers and iron golems share priority 3 and
     * turtles are filtered by TurtleEntity.field_203029_bx.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Returns a fixed 50 for every player.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 50;
    }

    @Override
    protected SoundEvent func_184639_G() {
        // The bands are up to 0.2, (0.2,0.4], (0.4,0.6], (0.6,0.8] and above 0.8, and every branch
        // plays SILENCE. The first two bands only clear blocks, the third teleports then clears,
        // and the fourth clears then teleports. For example, rand = 0.5 with a non-null
        // func_70638_az() teleports and then clears.
        double rand = Math.random();
        if (rand <= 0.2) {
            if (func_70638_az() != null) {
                destroyBlocksInAABB(func_174813_aQ());
            }
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if (0.2 < rand && rand <= 0.4) {
            if (func_70638_az() != null) {
                destroyBlocksInAABB(func_174813_aQ());
            }
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if (0.4 < rand && rand <= 0.6) {
            if (func_70638_az() != null) {
                // teleportAttack runs before the clearing here, the reverse of the next band's
                // order.
                teleportAttack();
                destroyBlocksInAABB(func_174813_aQ());
            }
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else if (0.6 < rand && rand <= 0.8) {
            if (func_70638_az() != null) {
                destroyBlocksInAABB(func_174813_aQ());
            }
            if (rand < 6.5) {
                // This call is made even when func_70638_az() is null; teleportAttack then returns
                // false through its own guard.
                teleportAttack();
                func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                return ModSoundEvents.SILENCE.get();
            } else {
                teleportAttack();
                func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                return ModSoundEvents.SILENCE.get();
            }
        }
        else if (func_70638_az() != null) {
            teleportAttack();
            goCrazy();
            destroyBlocksInAABB(func_174813_aQ());
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        }
        return ModSoundEvents.SILENCE.get();
    }

    /**
     * Applies three effects to this mob for 400, 300 and 200 ticks, which is 20, 15 and 10
     * seconds.
     */
    private void goCrazy() {
        if (this.func_70638_az() != null) {
            this.func_195064_c(new EffectInstance(Effects.field_76424_c.getEffect(),  400));
            this.func_195064_c(new EffectInstance(Effects.field_76420_g.getEffect(),  300));
            this.func_195064_c(new EffectInstance(Effects.field_76428_l.getEffect(), 200));
        }
    }

    // Check and destroy blocks around entity
    private boolean destroyBlocksInAABB(AxisAlignedBB area) {
        // Grows the area by one block sideways and upward but not downward, so the layer below
        // minY stays intact. For example, maxY 65.9 scans up to floor(66.9) = 66.
        int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
        int minY = MathHelper.func_76128_c(area.field_72338_b);
        int minZ = MathHelper.func_76128_c(area.field_72339_c - 1.0D);
        int maxX = MathHelper.func_76128_c(area.field_72336_d + 1.0D);
        int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
        int maxZ = MathHelper.func_76128_c(area.field_72334_f + 1.0D);
        boolean hasUnbreakable = false;
        boolean destroyed = false;
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState state = this.field_70170_p.func_180495_p(pos);
                    Block block = state.func_177230_c();
                    // Skips air and Material.field_151581_o blocks without counting them as
                    // unbreakable.
                    if (!state.isAir(this.field_70170_p, pos) && state.func_185904_a() != Material.field_151581_o) {
                        // A block goes only if ForgeHooks.canEntityDestroy allows it and it is
                        // outside BlockTags.field_219754_W; otherwise hasUnbreakable is set.
                        if (ForgeHooks.canEntityDestroy(this.field_70170_p, pos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                            // Putting the call first keeps || from skipping it once destroyed is
                            // already true.
                            destroyed = (this.field_70170_p.func_217377_a(pos, false) || destroyed);
                        } else {
                            hasUnbreakable = true;
                        }
                    }
                }
            }
        }
        if (destroyed) {
            // Each nextInt bound is the inclusive width, so the picked cell always lies in the
            // scanned range; the event is sent only if something was removed.
            BlockPos effectPos = new BlockPos(minX + field_70146_Z.nextInt(maxX - minX + 1), minY + field_70146_Z.nextInt(maxY - minY + 1), minZ + field_70146_Z.nextInt(maxZ - minZ + 1));
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }
        // True when some non-air block in range was refused.
        return hasUnbreakable;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // Both plays and returns SILENCE.
        func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
        return ModSoundEvents.SILENCE.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Both branches play and return SILENCE, so the draw does not change what is heard.
        double rand = Math.random();
        if (rand <= 0.5) {
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        } else {
            func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        }
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Plays CORRUPTED_COW_STEP with floats 0.1F and 0.5F whatever block is passed in.
        func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // TIME_FREEZE, lasting 100 ticks, is added only when the superclass call succeeds and the
        // victim is a LivingEntity; the result is true either way once the superclass call
        // succeeds.
        if (super.func_70652_k(entityIn)) {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(EffectInit.TIME_FREEZE.get(),  100));
            }
            return true;
        }
        return false;
    }

    protected boolean teleportAttack() {
        // Returns false without moving when func_201670_d() is true, func_70089_S() is false or
        // func_70638_az() is null.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            // (nextDouble() - 0.5) * 1.0 keeps X and Z within [-0.5, 0.5) of func_70638_az(); for
            // example, 0.9 gives +0.4. Y is copied unchanged.
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5) * 1.0;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5) * 1.0;
            return teleportTo(targetX, targetY, targetZ);
        }
        return false;
    }


    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
        // Scans downward until a block's material passes func_76230_c() or y reaches 0.
        while (mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }
        BlockState state = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = state.func_185904_a().func_76230_c();
        boolean inWater = state.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // That block must pass func_76230_c() and hold no FluidTags.field_206959_a fluid,
        // otherwise nothing moves.
        if (isSolid && !inWater) {
            // Built with the requested point rather than the found block. A cancelled post returns
            // false, and the move uses whatever target the event holds afterwards.
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return false;
            }
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            // On success, the sound plays at field_70169_q, field_70167_r and field_70166_s and
            // again via func_184185_a, unless func_174814_R() is true.
            if (teleported && !this.func_174814_R()) {
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
                func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
            }
            return teleported;
        }
        return false;
    }
}
