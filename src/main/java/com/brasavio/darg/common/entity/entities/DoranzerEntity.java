/*
 * Defines a hostile creature whose disruptive behaviour is driven from its sound hooks. Each time
 * the ambient hook runs, one random roll decides whether it breaks the blocks around it, teleports
 * next to the entity returned by func_70638_az, and applies effects to itself. Block breaking asks
 * Forge for permission and skips a block tag. Teleporting searches downward for a solid,
 * water-free landing block and posts an EnderTeleportEvent that listeners can cancel or redirect.
 * Goals make it fight players, villagers, iron golems and matching turtles, and each successful
 * melee hit puts a timed effect on a living victim.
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

public class DoranzerEntity extends CreatureEntity {
    public DoranzerEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);

    }

    /**
     * Seven attribute entries on the base mob map: six with fixed values and one added through
     * func_233814_a_ without an explicit value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,1000.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.8D)
                .func_233815_a_(Attributes.field_233823_f_, 30.0D)
                .func_233815_a_(Attributes.field_233819_b_, 80.0D)
                .func_233814_a_(Attributes.field_233829_l_)
                .func_233815_a_(Attributes.field_233826_i_, 25.0D)
                .func_233815_a_(Attributes.field_233820_c_,9999.0D);
    }
    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {

        return super.func_213348_b(poseIn, sizeIn);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    protected void func_184651_r() {
        // Movement goals go to one selector and target goals to the other; lower numbers run first
        // within each. Two target goals share priority 3, so villagers and iron golems are weighed
        // equally, while turtles at 5 are chosen only if nothing higher applies.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.7D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));

    }
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 90;
    }

    // The ambient sound hook also drives the random block breaking, teleporting and buffs
    @Override
    protected SoundEvent func_184639_G() {
        // One roll in [0, 1) splits into five bands of 0.2. In the lower four, blocks break only
        // when func_70638_az() is non-null, and the second, third and fourth bands also try a
        // teleport. Above 0.8, nothing happens without a target; with one, for example at 0.85, it
        // teleports, applies its effects, then breaks blocks. Every path returns the same SILENCE
        // sound.
        double rand = Math.random();
            if(rand <= 0.2){
            if (this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);

                return ModSoundEvents.SILENCE.get();
            }
            else if (0.2 < rand && rand<=0.4){
                if (this.func_70638_az() != null) {
                    destroyBlocksInAABB(this.func_174813_aQ());
                }
                this.teleportAttack();
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                return ModSoundEvents.SILENCE.get();
            }
            else if (0.4 < rand && rand<=0.6){
                if (this.func_70638_az() != null) {
                    destroyBlocksInAABB(this.func_174813_aQ());
                }
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                this.teleportAttack();
                return ModSoundEvents.SILENCE.get();
    }
            else if (0.6 < rand && rand<=0.8){
                if (this.func_70638_az() != null) {
                    destroyBlocksInAABB(this.func_174813_aQ());
                }
                if (rand < 6.5){
                    this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                    this.teleportAttack();
                    return ModSoundEvents.SILENCE.get();
                }
                else{
                    this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
                    this.teleportAttack();
                    return ModSoundEvents.SILENCE.get();
                }
            }
        else if (this.func_70638_az() != null) {
            this.teleportAttack();
            goCrazy();
            // The box is read after teleportAttack returns, so in this band blocks break around
            // the new position, while the lower bands clear where it stood before moving.
            destroyBlocksInAABB(this.func_174813_aQ());
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
            return ModSoundEvents.SILENCE.get();
        }
        return ModSoundEvents.SILENCE.get();


    }
    /**
     * Scans the box grown by one block on x, z and the top but not the bottom, so blocks beneath
     * its feet are kept. For example, x from 10.3 to 11.7 gives minX floor(9.3) = 9 and maxX
     * floor(12.7) = 12, four columns. Air and one material are skipped. The result reports whether
     * any block was refused, not whether any broke.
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
                    if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) {
                        // A block that Forge refuses, or that carries the tag, sets blocked and
                        // is left in place.
                        if (!ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) || BlockTags.field_219754_W.func_230235_a_(block)) {
                            blocked = true;
                            continue;
                        }
                        // The OR keeps destroyed true once any block breaks, so later failures cannot
                        // clear it.
                        destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
                    }
                }
            }
        }

        if (destroyed) {
            // nextInt(maxX - minX + 1) includes both ends, so maxX - minX = 3 picks from 4 columns.
            BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            // World event 2008 fires once per call at one random block of the scanned box, not
            // once per broken block.
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }

        return blocked;
    }
    @Override
    protected SoundEvent func_184615_bR() {
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
        return ModSoundEvents.SILENCE.get();
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        double rand = Math.random();
        if(rand <= 0.5) {
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);

            return ModSoundEvents.SILENCE.get();
        }
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
        return ModSoundEvents.SILENCE.get();
    }
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1f, 0.5f);
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The effect is added only after the base attack reports success; a hit entity that is not
        // a LivingEntity still counts as hit but gets nothing. The duration of 50 is in ticks.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76437_t.getEffect(), 50));
            }

            return true;
        }
    }
    protected boolean teleportAttack() {
        // Needs the world check, the entity check and a non-null target. The destination keeps the
        // target's y and jitters x and z by up to half a block each way; a nextDouble of 0.9
        // shifts by +0.4.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.0D;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 1.0D;
            return this.teleportTo(targetX, targetY, targetZ);
        } else {
            return false;
        }
    }

    private boolean teleportTo(double x, double y, double z) {

        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
        // Steps down one block at a time until the material passes func_76230_c or y reaches 0; a
        // start at or below 0 skips the loop.
        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }
        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        if (isSolid && !inWater) {
            // The event carries the requested coordinates, not the lowered block; a true result
            // from post means cancelled, and otherwise the teleport uses whatever target the event
            // holds after listeners ran.
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return false;
            }
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported && !this.func_174814_R()) {
                // The vanilla sound plays at the stored previous coordinates only if the teleport
                // worked and func_174814_R() is false.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
            }

            return teleported;
        } else {
            return false;
        }
    }

    /**
     * Three effects on itself, only while a target exists, lasting 400, 300 and 200 ticks, which
     * is 20, 15 and 10 seconds at 20 ticks per second.
     */
    private void goCrazy() {
        if (this.func_70638_az() != null) {
                this.func_195064_c(new EffectInstance(Effects.field_76424_c.getEffect(), 400));
                this.func_195064_c(new EffectInstance(Effects.field_76420_g.getEffect(), 300));
                this.func_195064_c(new EffectInstance(Effects.field_76428_l.getEffect(),200));
        }
    }
}
