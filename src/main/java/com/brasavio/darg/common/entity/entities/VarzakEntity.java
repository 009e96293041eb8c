/*
 * Defines a heavier melee mob whose ambient-sound hook also drives its special moves. Each call
 * rolls a random number and plays one of several sounds itself. When a target is set, the call
 * also breaks blocks around the mob's box, and in the top fifth of rolls it first teleports near
 * the target through teleportAttack and teleportTo, then spawns an entity at the target's position
 * in lightningStrike. The ambient, death and hurt hooks play their real sound directly and hand
 * back SILENCE. Melee hits on living entities also apply a potion effect.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;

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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class VarzakEntity extends CreatureEntity {

    public VarzakEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        // Same chain as TrollEntity with 350, 0.8, 15 and 55, plus Attributes.field_233826_i_ at
        // 25 and Attributes.field_233820_c_ at 9999.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 350D)
                .func_233815_a_(Attributes.field_233821_d_, 0.8D)
                .func_233815_a_(Attributes.field_233823_f_, 15.0D)
                .func_233815_a_(Attributes.field_233819_b_, 55D)
                .func_233814_a_(Attributes.field_233829_l_)
                .func_233815_a_(Attributes.field_233826_i_, 25D)
                .func_233815_a_(Attributes.field_233820_c_, 9999.0D);
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Passes the superclass result through unchanged.
        return super.func_213348_b(poseIn, sizeIn);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        // Returns false for any distance.
        return false;
    }

    @Override
    protected void func_184651_r() {
        
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // Unlike TrollEntity, this entity has no player-targeting goal in field_70714_bg, so
        // targets come only from field_70715_bh; MeleeAttackGoal here gets 0.6 and true.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6d, true));
        // Watches players within the 50.0 given here.
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Returns 50 for every player, against 3 in TrollEntity.
        return 50;
    }

    // Plays the chosen sound directly and returns silence; with a target it also breaks nearby blocks or attacks
    @Override
    protected SoundEvent func_184639_G() {
        // Bands of rand: up to 0.2 plays AMBIENT1, up to 0.4 AMBIENT2, up to 0.6 AMBIENT3, below
        // 0.65 AMBIENT5, up to 0.8 AMBIENT4, and above 0.8 the target-only attack. For example,
        // 0.63 plays AMBIENT5 and 0.7 plays AMBIENT4. Above 0.8 with no target, no sound is played
        // at all.
        double rand = Math.random();
        if (rand <= 0.2) {
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.VARZAK_AMBIENT1.get(), 1.0f, 1.0f);
            return ModSoundEvents.SILENCE.get();
        } else if (0.2 < rand && rand <= 0.4){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.VARZAK_AMBIENT2.get(), 1.0f, 1.0f);
            return ModSoundEvents.SILENCE.get();
        } else if (0.4 < rand && rand <= 0.6){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.VARZAK_AMBIENT3.get(), 1.0f, 1.0f);
            return ModSoundEvents.SILENCE.get();
        } else if ( 0.6 < rand && rand <= 0.8){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            if (rand < 0.65){
                this.func_184185_a(ModSoundEvents.VARZAK_AMBIENT5.get(), 1.0f, 1.0f);
                return ModSoundEvents.SILENCE.get();
            }
            this.func_184185_a(ModSoundEvents.VARZAK_AMBIENT4.get(), 1.0f, 1.0f);
            return ModSoundEvents.SILENCE.get();
        }else {
            if (this.func_70638_az() != null) {
                // Order matters: the bounding box is read only after teleportAttack, so the blocks
                // broken are those around the new position when the teleport succeeds.
                this.teleportAttack();
                this.lightningStrike();
                destroyBlocksInAABB(this.func_174813_aQ());
                this.func_184185_a(ModSoundEvents.VARZAK_ANIMATION.get(), 1.0f, 1.0f);
                return ModSoundEvents.SILENCE.get();
            } else {
                return ModSoundEvents.SILENCE.get();
            }
        }
    }

    private void lightningStrike(){
        if(this.func_70638_az() != null){
            // Spawns an entity of type EntityType.field_200728_aG at the target's block position
            // with SpawnReason.TRIGGERED, casting the world to ServerWorld.
            BlockPos pos = this.func_70638_az().func_233580_cy_();
            EntityType.field_200728_aG.func_220331_a((ServerWorld) func_130014_f_(), null, this.field_70717_bb, pos, SpawnReason.TRIGGERED, true, true);
        }
    }

    /**
     * The scan widens the bounding box by one block on both x sides, both z sides and the top, but
     * not the bottom, so the floor is kept. For example, a box minX of 10.3 gives 9 and a maxX of 11.0
     * gives 12. The method returns true if any non-air block was refused.
     */
    private boolean destroyBlocksInAABB(AxisAlignedBB area) {
        int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
        // minY is not lowered while maxY gains one, so a box spanning y 64.0 to 66.9 scans rows 64
        // through 67.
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
                    // Air and blocks of Material.field_151581_o are skipped without setting
                    // blocked.
                    if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) {
                        // Forge can veto each block, and tagged blocks are kept. Either case sets
                        // blocked.
                        if (ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                            // The removal call comes before the || so that it runs for every
                            // allowed block; with destroyed first, short-circuiting would stop
                            // removal once one block had gone.
                            destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
                        } else {
                            blocked = true;
                        }
                    }
                }
            }
        }

        // The world event is sent once per call, and only if at least one block was removed.
        if (destroyed) {
            // The event position is picked at random inside the widened box. Each nextInt bound is
            // at least 1 because maxX >= minX, maxY >= minY and maxZ >= minZ.
            BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }

        return blocked;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // Plays the death sound itself and returns SILENCE.
        this.func_184185_a(ModSoundEvents.VARZAK_DEATH.get(), 1.0f,  1.0f);
        return ModSoundEvents.SILENCE.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Picks HIT1 when rand is at most 0.5 and HIT2 otherwise, about even odds.
        double rand = Math.random();
        if (rand <= 0.5) {
            this.func_184185_a(ModSoundEvents.VARZAK_HIT1.get(), 1.0f,  1.0f);
            return ModSoundEvents.SILENCE.get();

        }

        this.func_184185_a(ModSoundEvents.VARZAK_HIT2.get(), 1.0f,  1.0f);
        return ModSoundEvents.SILENCE.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Same step sound and values as TrollEntity.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1f, .5f);
    }


    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Returns false when the superclass attack fails; the effect below is applied only after a
        // hit that succeeded.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 50));

            }
            return true;
        }
    }

    protected boolean teleportAttack() {
        // Runs only when func_201670_d() is false, func_70089_S() is true and a target exists;
        // otherwise it returns false.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            // X and Z are shifted by up to two blocks either way: a nextDouble of 0.9 gives (0.9 -
            // 0.5) * 4 = +1.6. Y is the target's own height.
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D;
            return this.teleportTo(targetX, targetY, targetZ);
        }
        return false;
    }
    
    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
        // Walks down from the chosen point until a block whose material passes func_76230_c() is
        // found or y reaches 0; starting at 70 above ground at 64, it stops at 64.
        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // Teleports only onto such a block when it holds no water fluid; anything else returns
        // false.
        if (isSolid && !inWater) {
            // The event carries the requested x, y and z, not the y found by the scan above.
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
            // A cancelled event stops the teleport and returns false.
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            // Uses the event's target coordinates, so listeners can move the destination.
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported && !this.func_174814_R()) {
                // When the entity is not silenced, SoundEvents.field_187534_aX plays twice: once
                // through the world at field_70169_q, field_70167_r and field_70166_s, and once
                // from the entity itself.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
                this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
            }

            return teleported;
        } else {
            return false;
        }
    }


}
