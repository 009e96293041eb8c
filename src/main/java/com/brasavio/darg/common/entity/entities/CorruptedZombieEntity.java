/*
 * Defines a zombie variant with its own attribute numbers, sounds and fixed return values. Its
 * goal setup calls ZombieEntity's first, so the inherited zombie goals stay. It then adds a swim
 * goal, a melee goal and target goals for players, villagers, iron golems, filtered turtles and
 * attackers. setCustomAttributes starts from the MobEntity base map rather than a zombie one.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedZombieEntity extends ZombieEntity {

    public CorruptedZombieEntity(EntityType<? extends ZombieEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Only defers to super, so ZombieEntity's handling applies unchanged.
     */
    protected @Override void func_70619_bc(){
        super.func_70619_bc();
    }



    /**
     * Holds the MobEntity base plus these five entries only. field_233823_f_ is 7.5, the highest
     * among these entities, and field_233819_b_ is 40.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 25)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 7.5D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D)
                .func_233814_a_(Attributes.field_233829_l_);
    }



    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * The location is read from the entity's type through func_200600_R().func_220348_g(), as in
     * the sheep.
     */
    @Override
    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    /**
     * Calling super first keeps ZombieEntity's goals, so the goals added after it join them rather
     * than replace them. The numbers 0 to 5 used here sit beside the inherited ones.
     */
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_85156_a(new PanicGoal(this, 1.25D));
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Returns 6 for any player, the largest fixed value among these entities.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 6;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_ZOMBIE_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_ZOMBIE_DEATH.get();
    }

    /**
     * Ignores the damage source and always returns the same hit sound.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_ZOMBIE_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Uses the CORRUPTED_COW_STEP sound at 0.1F and 0.5F, as the other four entities do.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }


    /**
     * Returns false when super does and true otherwise, so it always gives ZombieEntity's result.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {

            }
            return true;
        }
    }
}
