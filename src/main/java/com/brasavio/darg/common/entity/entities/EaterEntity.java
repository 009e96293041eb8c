/*
 * Defines a MonsterEntity with fixed attributes and mod sounds that seeks out players, villagers,
 * iron golems and turtles that pass a filter, and fights in melee. func_184651_r fills
 * field_70714_bg with swim, melee and player goals and field_70715_bh with a retaliation goal and
 * target goals, and func_70652_k hands each hit to the superclass.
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EaterEntity extends MonsterEntity
{
	public EaterEntity(EntityType<? extends MonsterEntity> type, World worldIn) 
	{
		super(type, worldIn);
	}
	
	
	/**
	 * Sets four attributes to the fixed values 100, 0.66, 10 and 35, and adds field_233829_l_
	 * through func_233814_a_ without giving a value.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{ 
	      return MobEntity.func_233666_p_()
	    		  .func_233815_a_(Attributes.field_233818_a_, 100D)
	    		  .func_233815_a_(Attributes.field_233821_d_, 0.66D)
	    		  .func_233815_a_(Attributes.field_233823_f_, 10D)
	    		  .func_233815_a_(Attributes.field_233819_b_, 35D)
	    		  .func_233814_a_(Attributes.field_233829_l_)
	    		  ;
	}
	
	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) 
	{
		return false;
	}
	 
	@Override 
	protected void func_184651_r() 
	{
		// Lower priority numbers win, so SwimGoal at 0 ranks ahead of the two goals added before
		// it; the priority, not the call order, sets the ranking.
		this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
		this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
	    this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	    // HurtByTargetGoal takes no excluded classes and has ZombifiedPiglinEntity passed to
	    // func_220794_a; villagers and iron golems share priority 3 below it, and turtles at 5 are
	    // filtered by TurtleEntity.field_203029_bx.
	    this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<AbstractVillagerEntity>(this, AbstractVillagerEntity.class, false));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
	    this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<TurtleEntity>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
	}
	
	   /**
	    * Returns a fixed 3 for any player.
	    */
	   protected int func_70693_a(PlayerEntity player) {
	      return 3;
	   }
	   
	   
	   
	   
	   @Override
       protected SoundEvent func_184639_G() 
	   {
		    return ModSoundEvents.EATER_AMBIENT.get();
       }
	   
	   @Override
	   protected SoundEvent func_184615_bR() 
	   {
		    return ModSoundEvents.EATER_DEATH.get();
	    }
	   
	    @Override
	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	    {
	        return ModSoundEvents.EATER_HIT.get();
	    }
	    
	    @Override
	    protected void func_180429_a(BlockPos pos, BlockState blockIn) 
	    {
	        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
	    }
	    
	    
	    /**
	     * Attack enemy target
	     */
	    public boolean func_70652_k(Entity entityIn) 
	    {
	    	// The result is the superclass's: false when that hit fails, true otherwise, with
	    	// nothing further done to the target.
	    	if (!super.func_70652_k(entityIn)) 
	    	{
	            return false;
	    	}
	        else 
	        {
	            if (entityIn instanceof LivingEntity)
	            {
	            }

	            return true;
	        }
	    }
	
	
}
