/*
 * Defines a heavy melee creature that, on each call of func_184639_G, picks one of five equal
 * bands. Four bands play an ambient sound and, when func_70638_az() is non-null, clear blocks
 * around the mob's box; the fifth fires three projectiles at that entity before clearing blocks.
 * The sound overrides play their sounds with func_184185_a and hand back SILENCE, so the returned
 * sound adds nothing. destroyBlocksInAABB walks every block position around the box and removes
 * what ForgeHooks and a block tag allow, while attackEntityWithRangedAttack aims and spawns one
 * ExheristaffProjectileEntity per call. Successful melee hits on living targets also add an
 * effect.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class ExheristaffEntity extends CreatureEntity
{
	public ExheristaffEntity(EntityType<? extends CreatureEntity> type, World worldIn)
	{
		super(type, worldIn);
	}
	

	/**
	 * Sets six attributes to fixed values, among them 300, 20 and 9999, and adds field_233829_l_
	 * without a value.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
	      return MobEntity.func_233666_p_()
	    		  .func_233815_a_(Attributes.field_233818_a_, 300D)
	    		  .func_233815_a_(Attributes.field_233821_d_, 0.4D)
	    		  .func_233815_a_(Attributes.field_233823_f_, 10D)
	    		  .func_233815_a_(Attributes.field_233819_b_, 55D)
	    		  .func_233814_a_(Attributes.field_233829_l_)
	    		  .func_233815_a_(Attributes.field_233826_i_, 20D)
	    		  .func_233815_a_(Attributes.field_233820_c_, 9999D)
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
	    this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	    // MeleeAttackGoal at speed 0.6 sits at priority 1, after SwimGoal at 0 and ahead of
	    // LookAtGoal at 2, which is given players and the distance 50.
	    this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6D, true));
	    this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 50.0F));
	    this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
	    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<AbstractVillagerEntity>(this, AbstractVillagerEntity.class, false));
	    this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true));
	    this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<TurtleEntity>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
	}
	
	/**
	 * Returns a fixed 50 for any player.
	 */
	protected int func_70693_a(PlayerEntity player) 
	{
	      return 50;
	}
	
	
	
	
	@Override
    protected SoundEvent func_184639_G() 
	{
	   
	    // There are five bands of 20% each; for example rand 0.35 lands in (0.2, 0.4] and plays
	    // EXHERISTAFF_AMBIENT2, while the last band covers (0.8, 1) and plays nothing itself.
	    double rand = Math.random();
	    if (rand <= 0.2)
	    {
	    
	    	    // Blocks are only cleared while func_70638_az() returns an entity; the sound below
	    	    // plays either way.
	    	    if (this.func_70638_az() != null)
	    	    {
	    	           this.destroyBlocksInAABB(this.func_174813_aQ());
	    	    }
	    	    this.func_184185_a(ModSoundEvents.EXHERISTAFF_AMBIENT1.get(), 1.0F, 1.0F);
	    	
	    	return ModSoundEvents.SILENCE.get();
	    }
	    else if (0.2 < rand && rand <= 0.4)
	    {
		
		    
    	    if (this.func_70638_az() != null)
    	    {
    	           this.destroyBlocksInAABB(this.func_174813_aQ());
    	    }
    	    this.func_184185_a(ModSoundEvents.EXHERISTAFF_AMBIENT2.get(), 1.0F, 1.0F);
		
		return ModSoundEvents.SILENCE.get();
	    }
	    else if (0.4 < rand && rand <= 0.6)
	    {
	    
		
		    
    	    if (this.func_70638_az() != null)
    	    {
    	           this.destroyBlocksInAABB(this.func_174813_aQ());
    	    }
    	    this.func_184185_a(ModSoundEvents.EXHERISTAFF_AMBIENT3.get(), 1.0F, 1.0F);
		
		return ModSoundEvents.SILENCE.get();
	    }
	    else if (0.6 < rand && rand <= 0.8)
	    {
	    	
		
		    
    	    if (this.func_70638_az() != null)
    	    {
    	           this.destroyBlocksInAABB(this.func_174813_aQ());
    	    }
    	    this.func_184185_a(ModSoundEvents.EXHERISTAFF_AMBIENT4.get(), 1.0F, 1.0F);
		
		return ModSoundEvents.SILENCE.get();
		    }
	    else
	    {
	    	// With no entity from func_70638_az(), this band fires nothing, clears nothing and
	    	// just returns SILENCE.
	    	if (this.func_70638_az() != null)
	    	{
	    	    // Each call spawns one projectile, so this band fires three.
	    	    this.attackEntityWithRangedAttack(this.func_70638_az());
	    	    this.attackEntityWithRangedAttack(this.func_70638_az());
	    	    this.attackEntityWithRangedAttack(this.func_70638_az());
	    	    this.destroyBlocksInAABB(this.func_174813_aQ());
	    	    
	    	}
		    return ModSoundEvents.SILENCE.get();
	    }
    }
	
	 private boolean destroyBlocksInAABB(AxisAlignedBB area) 
	 {
           // The box grows by one block on the four sides and on top but not below; for example
           // minX 10.3 and maxX 11.7 give x from floor(9.3) = 9 to floor(12.7) = 12, four columns,
           // since the loops include both ends.
           int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
           int minY = MathHelper.func_76128_c(area.field_72338_b);
           int minZ = MathHelper.func_76128_c(area.field_72339_c - 1.0D);
           int maxX = MathHelper.func_76128_c(area.field_72336_d + 1.0D);
           int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
           int maxZ = MathHelper.func_76128_c(area.field_72334_f + 1.0D);
           boolean blocked = false;
           boolean destroyed = false;

           for(int x = minX; x <= maxX; ++x) 
            {
        	   for(int y = minY; y <= maxY; ++y) 
        	   {
        		   for(int z = minZ; z <= maxZ; ++z) 
        		   {
        			   BlockPos blockpos = new BlockPos(x, y, z);
        			   BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
        			   Block block = blockstate.func_177230_c();
        			   // Air and blocks of material field_151581_o are passed over without
        			   // counting as blocked.
        			   if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) 
        			   {
        				   // A block is removed only if ForgeHooks.canEntityDestroy allows it and
        				   // it is not in the tag field_219754_W; any other non-air block outside
        				   // field_151581_o sets blocked.
        				   if (ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) 
        				   {
        					   // The removal call comes before destroyed so that it still runs once
        					   // destroyed is true.
        					   destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
        				   } 
        				   else 
        				   {
        					   blocked = true;
        				   }
        			   }
        		   }
        	   }
            }
            // When anything was removed, one world event 2008 is sent at a random position inside
            // the scanned range; each nextInt bound adds 1, so it is at least 1 and the max
            // coordinate can be chosen.
            if (destroyed) 
            {
            	BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
            	this.field_70170_p.func_217379_c(2008, effectPos, 0);
            }
            // The result says whether some block was refused, not whether any was removed.
            return blocked;
	 }
	
	   @Override
	   protected SoundEvent func_184615_bR() 
	   {
			// Plays EXHERISTAFF_DEATH itself and returns SILENCE, so the sound taken from the
			// return value is silent.
			func_184185_a(ModSoundEvents.EXHERISTAFF_DEATH.get(), 1.0F, 1.0F);	
		    return ModSoundEvents.SILENCE.get();
		    
	    }
	   
	    @Override
	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	    {
	        // Even odds between EXHERISTAFF_HIT1 and EXHERISTAFF_HIT2, both played here, with
	        // SILENCE returned in both cases.
	        double rand = Math.random();
		    if (rand <= 0.5)
		    {
		    	func_184185_a(ModSoundEvents.EXHERISTAFF_HIT1.get(), 1.0F, 1.0F);	
			    return ModSoundEvents.SILENCE.get();
		    }
		    else
		    {
		    	func_184185_a(ModSoundEvents.EXHERISTAFF_HIT2.get(), 1.0F, 1.0F);	
		        return ModSoundEvents.SILENCE.get();
		    }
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
	    	// Only a successful superclass hit on a LivingEntity adds the effect below.
	    	if (!super.func_70652_k(entityIn))
	    	{
	            return false;
	    	}
	        else
	        {
	            if (entityIn instanceof LivingEntity)
	            {
	            	LivingEntity livingentity = (LivingEntity)entityIn;
	            	
	                // EffectInstance durations are in ticks, so 50 is 2.5 seconds at 20 ticks per
	                // second.
	                livingentity.func_195064_c(new EffectInstance(Effects.field_82731_v, 50));
	            }


	            return true;
	        }
	    }

	    
	    
	    public void attackEntityWithRangedAttack(LivingEntity target) 
	    {
	    	// func_184224_h is set to false before the shot and back to true only with a 25%
	    	// chance at the end, so after a three-shot band it is true only if the last of the
	    	// three calls drew rand below 0.25.
	    	this.getEntity().func_184224_h(false);
	        double dx = target.func_226277_ct_() - this.func_226277_ct_();
            // The aim height is a third of the way up the target, through func_226283_e_, measured
            // from this mob's func_226278_cu_.
            double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
            double dz = target.func_226281_cx_() - this.func_226281_cx_();
            // Horizontal distance changes the vertical aim: for dx 3 and dz 4, dist is 5, so dy
            // gains 5 * 0.2 - 2.0 = -1.0 in the call below.
            double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
            ExheristaffProjectileEntity exheristaffprojectileentity = new ExheristaffProjectileEntity(this, this.field_70170_p);
            exheristaffprojectileentity.func_213884_b(ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get().func_190903_i());
            // The last argument is 14 minus four times the func_151525_a value, so a value of 2
            // gives 6 and a value of 3 gives 2.
            exheristaffprojectileentity.func_70186_c(dx, dy + dist * 0.2F - 2.0D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
            this.func_184185_a(ModSoundEvents.EXHERISTAFF_ANIMATION.get(), 1.0F, 1.0F);
            // The projectile is added to the world only after it has been given its item, aimed
            // and the sound played.
            this.field_70170_p.func_217376_c(exheristaffprojectileentity);
            
            
            double rand = Math.random();
		    if (rand < 0.25 )
		    {
		    	this.getEntity().func_184224_h(true);
		    }
	    }
	    
	
}
