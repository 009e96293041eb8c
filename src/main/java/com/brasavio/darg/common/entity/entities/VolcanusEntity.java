/*
 * Defines a hostile creature with very high health, armor and knockback resistance that
 * melee-attacks players, villagers, iron golems and turtles. Its ambient-sound hook also acts as a
 * periodic trigger for special attacks. Each ambient call draws a random number and, by its band,
 * breaks blocks around the creature's own bounding box, sets off an explosion at the target, or
 * teleports beside the target and fires three projectiles. Every attack reads the target from
 * func_70638_az and skips its harmful steps when that is null. explode and teleportAttack also
 * each check a world flag before acting.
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
import net.minecraft.item.Items;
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

public class VolcanusEntity extends CreatureEntity{



    public VolcanusEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Builds the attribute map from the base mob defaults. The reinforcement attribute is added
     * with its default value, since func_233814_a_ takes no number.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 1000D) // MAX_HEALTH
                .func_233815_a_(Attributes.field_233821_d_, 0.8D) // MOVEMENT_SPEED
                .func_233815_a_(Attributes.field_233823_f_, 20.0F) // ATTACK_DAMAGE
                .func_233815_a_(Attributes.field_233819_b_, 80.0D) // FOLLOW_RANGE
                .func_233814_a_(Attributes.field_233829_l_) // ZOMBIE_SPAWN_REINFORCEMENTS
                .func_233815_a_(Attributes.field_233826_i_, 25.0D) // ARMOR
                .func_233815_a_(Attributes.field_233820_c_, 9999.0D); // KNOCKBACK_RESISTANCE
    }

    @Override
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        return super.func_213348_b(poseIn, sizeIn);
    }

    public boolean func_230279_az_() {
        return true;
    }

    public boolean func_180427_aV() {
        return true;
    }

    /**
     * Answers false whatever the distance to the closest player.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Goals on field_70714_bg drive movement and attacks, and goals on field_70715_bh choose
     * targets. A lower priority number is tried first, so swimming outranks melee, and retaliation
     * outranks seeking players.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
        // When hurt, the creature targets the attacker, with ZombifiedPiglinEntity passed to
        // func_220794_a.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        // Villagers and iron golems share priority 3, so neither is preferred over the other by
        // number.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        // Turtles are the lowest-priority targets. They are checked with interval 10 and only when
        // they pass the TurtleEntity.field_203029_bx predicate.
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Get the experience points the entity currently has.
     */
    protected int func_70693_a(PlayerEntity player) {
        // The same 90 is given to any player.
        return 90;
    }

    /**
     * Get the sound that this entity makes.
     */

    protected SoundEvent func_184639_G() {
        // Math.random gives a value in [0, 1), split into five bands of width 0.2. For example,
        // 0.35 falls in the second band and 0.9 in the last.
        double rand = Math.random();
        // In each of the first four bands, blocks are broken only when there is a target. The
        // sound is played directly at volume 1 and pitch 1 and also returned.
        if(rand<=0.2){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
            return ModSoundEvents.SILENCE.get();
        } else if(0.2<rand && rand<=0.4){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            // explode itself checks for a target, so with none this band only plays the sound.
            explode();
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
            return ModSoundEvents.SILENCE.get();
        }
        else if(0.4<rand && rand<=0.6){
        if(this.func_70638_az() != null) {
            destroyBlocksInAABB(this.func_174813_aQ());
        }
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
        explode();
        return ModSoundEvents.SILENCE.get();
        }
        else if(0.6<rand && rand<=0.8){
            if(this.func_70638_az() != null) {
                destroyBlocksInAABB(this.func_174813_aQ());
            }
            // rand is at most 0.8 here, so this inner branch is taken.
            if(rand<6.5){
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
                explode();
                return ModSoundEvents.SILENCE.get();
            }
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
            explode();
            return ModSoundEvents.SILENCE.get();
        }
        else {
            if(this.func_70638_az() != null) {
                teleportAttack();
                destroyBlocksInAABB(this.func_174813_aQ());
                attackEntityWithRangedAttack(this.func_70638_az());
                attackEntityWithRangedAttack(this.func_70638_az());
                attackEntityWithRangedAttack(this.func_70638_az());
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
                return ModSoundEvents.SILENCE.get();
            }
        }
        return ModSoundEvents.SILENCE.get();
    }

    private void explode()
    {
        // Acts only when field_72995_K is false and a target exists. Forge's mob-griefing event
        // decides whether the strength-7 blast breaks blocks (DESTROY) or leaves them (NONE). The
        // blast is centred on the target's position.
        if (!this.field_70170_p.field_72995_K && this.func_70638_az()!=null)
        {
            Explosion.Mode mode = net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this) ? Explosion.Mode.DESTROY : Explosion.Mode.NONE;
            this.field_70170_p.func_217385_a(this, this.func_70638_az().func_226277_ct_(),this.func_70638_az().func_226278_cu_(),this.func_70638_az().func_226281_cx_(),7, mode);
        }
    }

    /**
     * The box is widened by one block on both X and Z sides and at the top, but not below. For
     * example, minX 0.3 and maxX 1.7 give the range floor(-0.7)=-1 to floor(2.7)=2, which is four
     * columns. Air and Material.field_151581_o blocks are skipped. Blocks refused by Forge's
     * canEntityDestroy, or in tag BlockTags.field_219754_W, are left standing and mark the box as
     * blocked. The method returns that blocked flag.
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
                        if (net.minecraftforge.common.ForgeHooks.canEntityDestroy(field_70170_p, blockpos, this) && !(BlockTags.field_219754_W.func_230235_a_(block))) {
                            // The removal call comes before the || so it runs even after an
                            // earlier block has already set destroyed.
                            destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
                        } else {
                            blocked = true;
                        }
                    }
                }
            }
        }

        if (destroyed) {
            // One world event 2008 is fired at a random position inside the scanned range. nextInt
            // bounds of max - min + 1 keep each coordinate within min..max.
            BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }

        return blocked;
    }

    /**
     * Get the sound that this entity makes when it dies.
     */
    protected SoundEvent func_184615_bR() {
        // Plays the sound at volume 1 and pitch 1 and also returns it.
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
        return ModSoundEvents.SILENCE.get();
    }

    /**
     * Get the sound that this entity makes when hurt.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Both halves of the random split play and return the same sound.
        double rand = Math.random();
        if(rand <=0.5){
            this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
            return ModSoundEvents.SILENCE.get();
        }
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 1, 1);
        return ModSoundEvents.SILENCE.get();
    }

    /**
     * Play the step sound for this entity.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // The step sound is played quietly at volume 0.1 and pitch 0.5.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1f, 0.5F);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Extra effects apply only when the base attack reports success, and only to living
        // entities, which receive func_70015_d(10).
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_70015_d(10);
            }

            return true;
        }
    }

    /**
     * Runs only when func_201670_d is false, func_70089_S is true and a target exists. The X and Z
     * offsets are (nextDouble - 0.5) * 4, which is in [-2, 2). For example, 0.75 gives +1.0 block,
     * and Y stays at the target's feet.
     */
    protected boolean teleportAttack() {
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
            double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4D;
            double targetY = this.func_70638_az().func_226278_cu_();
            double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 4D;
            return this.teleportTo(targetX, targetY, targetZ);
        } else {
            return false;
        }
    }
    /**
     * Walks down from the requested point until it reaches a block whose material passes
     * func_76230_c, or reaches Y 0. The landing block must pass that same test and hold no
     * water-tagged fluid. Forge's EnderTeleportEvent receives the original x, y and z; a cancelled
     * event aborts the move, and otherwise the event's coordinates are used.
     */
    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        if (isSolid && !inWater) {
            net.minecraftforge.event.entity.living.EnderTeleportEvent event = new net.minecraftforge.event.entity.living.EnderTeleportEvent(this, x, y, z, 0);
            if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) return false;
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            // The sound is played only after a successful move and when func_174814_R is false. It
            // plays at the coordinates stored in field_70169_q/r/s.
            if (teleported && !this.func_174814_R()) {
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
            }

            return teleported;
        } else {
            return false;
        }
    }
    /**
     * Clears the func_184224_h flag before firing, and after firing sets it again with chance
     * 0.25.
     */
    public void attackEntityWithRangedAttack(LivingEntity target) {
        this.getEntity().func_184224_h(false);
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims at a point a third of the way up the target, measured from this creature's base Y.
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        ExheristaffProjectileEntity exheristaffProjectileEntity = new ExheristaffProjectileEntity(this, this.field_70170_p);
        exheristaffProjectileEntity.func_213884_b(Items.field_151065_br.func_190903_i());
        // The aim is raised by 0.2 of the horizontal distance and lowered by 2. At distance 10
        // these cancel out. Speed is 1.6, and spread is 14 minus four times the world difficulty
        // value, so a value of 3 gives 2.
        exheristaffProjectileEntity.func_70186_c(dx, dy + dist * 0.2F - 2.0D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(exheristaffProjectileEntity);
        double rand = Math.random();
        if(rand<0.25) {
            this.getEntity().func_184224_h(true);
        }
    }

}
