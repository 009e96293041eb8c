/*
 * Defines a slow creature that fights in melee and also fires projectiles. Its ambient-sound hook
 * shoots at the current target, and each successful melee hit slows the victim. It targets
 * players, villagers, iron golems and turtles that pass the turtle predicate, and it retaliates
 * against whoever hurt it. Each ranged shot clears its invulnerability and then restores it with a
 * 25% chance, and that state lasts until the next shot.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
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
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class GolemEntity extends CreatureEntity {

    public GolemEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Health 20, movement speed 0.2, attack damage 4 and follow range 35.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_,20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.2D)
                .func_233815_a_(Attributes.field_233823_f_, 4)
                .func_233815_a_(Attributes.field_233819_b_, 35);
    }

    /**
     * The retaliation goal at priority 1 outranks every other target goal and is configured with
     * ZombifiedPiglinEntity. The turtle goal at priority 5 uses a check chance of 10 and the
     * turtle class's own predicate.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.2D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    @Override
    public boolean func_190631_cK() {
        return super.func_190631_cK();
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Gives 3 experience when killed by a player.
     */
    protected int func_70693_a (PlayerEntity player) {
        return 3;
    }

    // Fires a ranged shot at the current target whenever the ambient sound plays
    protected SoundEvent func_184639_G(){
        // The sound returned is the same either way, and the shot fires only when a target is set.
        if (this.func_70638_az() != null){
            this.attackEntityWithRangedAttack(this.func_70638_az());
            return ModSoundEvents.GOLEM_AMBIENT.get();
        } else return ModSoundEvents.GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR(){
        return ModSoundEvents.GOLEM_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return ModSoundEvents.GOLEM_HIT.get();
    }

    protected void func_180429_a(BlockPos pos, BlockState blockIn) {}

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Slowness is applied only after the inherited attack succeeds and only to living targets,
        // lasting 35 ticks at amplifier 3.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76421_d, 35, 3));
            }
            return true;
        }
    }


    public void attackEntityWithRangedAttack(LivingEntity target) {
        // Invulnerability is cleared at the start of every shot and can only come back through the
        // roll at the end.
        this.getEntity().func_184224_h(false);
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims at one third of the target's height, measured from the golem's feet.
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // The horizontal distance raises the aim, because y gets dist*0.2 minus 2. At 10 blocks
        // the lift is 0 and at 20 blocks it is +2, so longer shots arc higher.
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        ExheristaffProjectileEntity projectile = new ExheristaffProjectileEntity(this, this.field_70170_p);
        projectile.func_213884_b(ItemInit.GOLEM_ESSENCE.get().func_190903_i());
        // Speed 1.6, with inaccuracy of 14 minus 4 per difficulty id: 14 on peaceful, 10 on easy,
        // 6 on normal and 2 on hard.
        projectile.func_70186_c(dx, dy + dist * 0.2F - 2.0D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(projectile);
        // A roll below 0.25 (a 25% chance) leaves the golem invulnerable until its next shot.
        double rand = Math.random();
        if (rand < 0.25){
            this.getEntity().func_184224_h(true);
        }
    }

}
