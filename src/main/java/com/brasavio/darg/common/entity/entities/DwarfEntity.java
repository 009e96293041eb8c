/*
 * Defines a creature that accepts one of three mod pickaxe items from a player and then, on each
 * later call of func_184639_G, passes one randomly chosen item to func_199703_a until a
 * per-pickaxe count runs out. The interaction method func_230254_b_ sets one of three boolean
 * flags and starts counter at 1, and func_184639_G advances counter and clears the flag when its
 * limit is reached. The three flags and counter are this class's only fields, and func_213281_b
 * and func_70037_a write and read them under matching keys, so a run in progress is kept across
 * saves. The other overrides supply fixed attributes, goals and sounds.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class DwarfEntity extends CreatureEntity 
{
	
	public DwarfEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);
	}
	
	 protected void func_70619_bc() {
	      super.func_70619_bc();
	   }
	
	
	/**
	 * func_230254_b_ sets one of these flags only while counter is 0, and the branch that ends a
	 * run clears its flag and counter together, so through that path only one flag is set at a
	 * time.
	 */
	public boolean thisHasCorruptedStonePickaxe = false;
	public boolean thisHasCorruptedBonePickaxe = false;
	public boolean thisHasCorruptionPickaxe = false;
	/**
	 * 0 means idle and ready for a pickaxe; from 1 upward it counts the item picks of the current
	 * run.
	 */
	public int counter = 0;
	
	
	
	/**
	 * Starts from MobEntity.func_233666_p_ and overrides four attributes with the fixed values 20,
	 * 0.4, 1.5 and 40.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() 
	{ 
	      return MobEntity.func_233666_p_()
	    		  .func_233815_a_(Attributes.field_233818_a_, 20D)
	    		  .func_233815_a_(Attributes.field_233821_d_, 0.4D)
	    		  .func_233815_a_(Attributes.field_233823_f_, 1.5D)
	    		  .func_233815_a_(Attributes.field_233819_b_, 40D)
	    		  ;
	}

	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}
	
	@Override
	public ResourceLocation func_184647_J() {
		return this.func_200600_R().func_220348_g();
	}
	
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// These keys must match the ones read in func_70037_a, or a saved run would load as idle
		// with its flag false and counter 0.
		compound.func_74757_a("thisHasCorruptedStonePickaxe", this.thisHasCorruptedStonePickaxe);
		compound.func_74757_a("thisHasCorruptedBonePickaxe", this.thisHasCorruptedBonePickaxe);
		compound.func_74757_a("thisHasCorruptionPickaxe", this.thisHasCorruptionPickaxe);
		compound.func_74768_a("counter", this.counter);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.thisHasCorruptedStonePickaxe = compound.func_74767_n("thisHasCorruptedStonePickaxe");
		this.thisHasCorruptedBonePickaxe = compound.func_74767_n("thisHasCorruptedBonePickaxe");
		this.thisHasCorruptionPickaxe = compound.func_74767_n("thisHasCorruptionPickaxe");
		this.counter = compound.func_74762_e("counter");
	}

	// AI goals
	protected void func_184651_r() {
	      // SwimGoal at priority 0 outranks the FollowMobGoal at 4, which is built with the speed
	      // factor 0.6.
	      this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
	      this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.6D, 0.0F, 1.0F));
	   }	


	 public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
	      ItemStack itemstack = player.func_184586_b(hand);
	      // The branches are checked in order: the first item needs func_184652_a(player) to pass
	      // and then uses up one of the stack, while the second item returns the stack's own
	      // result only when func_226246_a_ holds and otherwise falls through to the pickaxe check
	      // below.
	      if (itemstack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
	         this.func_110162_b(player, true);
	         itemstack.func_190918_g(1);
	         return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
	      } else if (itemstack.func_77973_b() == Items.field_151057_cb)
	      {
	         ActionResultType actionresulttype = itemstack.func_111282_a_(player, this, hand);
	         if (actionresulttype.func_226246_a_())
	         {
	            return actionresulttype;
	         }
	      }
	      else if (itemstack.func_77973_b() instanceof SpawnEggItem)
	      {
	    	  // Only a ServerWorld creates the child, giving SUCCESS or PASS depending on whether
	    	  // one came back; elsewhere the egg returns CONSUME with nothing spawned, and in both
	    	  // cases the pickaxe check is skipped.
	    	  if (this.field_70170_p instanceof ServerWorld)
	    	  {
	    		  SpawnEggItem spawneggitem = (SpawnEggItem)itemstack.func_77973_b();
	    		  Optional<MobEntity> optional = spawneggitem.func_234809_a_(player, this, this.func_200600_R(), (ServerWorld)this.field_70170_p, this.func_213303_ch(), itemstack);
	    		  optional.ifPresent((child) -> {
	    			  this.func_213406_a(player, child);
	    		  });
	    		  return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
	    	  } else {
	    		  return ActionResultType.CONSUME;
	    		  
	    	  }
	      }
	      // A new pickaxe is only taken while idle; during a run counter is above 0, so the
	      // pickaxe is not used up and the method falls to the final CONSUME.
	      if (this.counter == 0)
	      {
	          if (itemstack.func_77973_b() == ItemInit.CORRUPTED_STONE_PICKAXE.get())
	          {
	        	  // Takes one from the stack, sets the stone flag and moves counter from 0 to 1,
	        	  // which blocks further pickaxes until the run resets it.
	        	  itemstack.func_190918_g(1);
	        	  this.thisHasCorruptedStonePickaxe = true;
	        	  this.counter += 1;
	        	  return ActionResultType.CONSUME;
	          }
	          else  if (itemstack.func_77973_b() == ItemInit.CORRUPTED_BONE_PICKAXE.get())
	          {
	        	  itemstack.func_190918_g(1);
	        	  this.thisHasCorruptedBonePickaxe = true;
	        	  this.counter += 1;
	        	  return ActionResultType.CONSUME;
	          }
	          else  if (itemstack.func_77973_b() == ItemInit.CORRUPTION_PICKAXE.get())
	          {
	        	  itemstack.func_190918_g(1);
	        	  this.thisHasCorruptionPickaxe = true;
	        	  this.counter += 1;
	        	  return ActionResultType.CONSUME;
	          }
	      }
	   
	      
	      
	      
	      // Any other item, or any pickaxe offered during a run, ends here with CONSUME and no
	      // change to the flags or counter.
	      return ActionResultType.CONSUME;
	   }

	 
	

	   protected int func_70693_a(PlayerEntity player) {
	      return 1;
	   }
	   
	   
	   
	   
	   @Override
       protected SoundEvent func_184639_G() 
	   {
		   // Flags are checked stone, then bone, then corruption; each branch adds one to counter
		   // before picking an item, and with no flag set only DWARF_AMBIENT comes back and
		   // counter is left alone.
		   if (this.thisHasCorruptedStonePickaxe)
		   {
			   this.counter += 1;
			   double rand = Math.random();
			   // Math.random() is in [0, 1), giving 90%, 8%, 1% and 1% for the four items; for
			   // example rand 0.985 falls in (0.98, 0.99] and picks the third.
			   if (rand <= 0.9)
			   {
				   this.func_199703_a(Items.field_221574_b.func_199767_j());
				         
			   }
			   else if (0.9 < rand && rand <= 0.98)
			   {
				   this.func_199703_a(Items.field_151042_j.func_199767_j());
			   }
			   else if (0.98 < rand && rand <= 0.99)
			   {
				   this.func_199703_a(Items.field_151043_k.func_199767_j());
			   }
			   else
			   {
	        	   this.func_199703_a(Items.field_151045_i.func_199767_j());
	        	   
			   }    
			   // Counter enters at 1 from the interaction, so this matches on the 150th call,
			   // which has already picked its item; the flag and counter then reset and
			   // field_187635_cQ is returned instead of field_187677_b.
			   if(this.counter == 151)
		    	{
		    	  this.thisHasCorruptedStonePickaxe = false;
		    	  this.counter = 0;
		    	  return SoundEvents.field_187635_cQ;
		    	  
		    	}
			   return SoundEvents.field_187677_b;

			   
		   }
		   else if (this.thisHasCorruptedBonePickaxe)
		   {
			   this.counter += 1;
			   // Bone splits 89%, 8.5%, 1%, 1% and 0.5%, with the last band (0.995, 1) giving
			   // field_234795_rx_.
			   double rand = Math.random();
			   if (rand <= 0.89)
			   {
				   this.func_199703_a(Items.field_221574_b.func_199767_j());
				         
			   }
			   else if (0.89 < rand && rand <= 0.975)
			   {
				   this.func_199703_a(Items.field_151042_j.func_199767_j());
			   }
			   else if (0.975 < rand && rand <= 0.985)
			   {
				   this.func_199703_a(Items.field_151043_k.func_199767_j());
			   }
			   else if (0.985 < rand && rand <= 0.995)
			   {
	        	   this.func_199703_a(Items.field_151045_i.func_199767_j());  	   
			   }
			   else
			   {
	        	   this.func_199703_a(Items.field_234795_rx_.func_199767_j());  	   
			   }
			   // With counter entering at 1, the bone run lasts 750 calls before this reset.
			   if(this.counter == 751)
		    	{
		    	  this.thisHasCorruptedBonePickaxe = false;
		    	  this.counter = 0;
		    	  return SoundEvents.field_187635_cQ;	    	  	    	  
		    	}
			   return SoundEvents.field_187677_b;
		   }
		   else if (this.thisHasCorruptionPickaxe)
		   {
			   this.counter += 1;
			   double rand = Math.random();
			   // Corruption splits 80% / 10% / 5% / 3.5% / 1% / 0.5%.
			   if (rand <= 0.8)
			   {
				   this.func_199703_a(Items.field_221574_b.func_199767_j());
				         
			   }
			   else if (0.8 < rand && rand <= 0.9)
			   {
				   this.func_199703_a(Items.field_151042_j.func_199767_j());
			   }
			   else if (0.9 < rand && rand <= 0.95)
			   {
				   this.func_199703_a(Items.field_151043_k.func_199767_j());
			   }
			   else if (0.95 < rand && rand <= 0.985)
			   {
	        	   this.func_199703_a(Items.field_151045_i.func_199767_j());  	   
			   }
			   else if (0.985 < rand && rand <= 0.995)
			   {
	        	   this.func_199703_a(Items.field_234795_rx_.func_199767_j());  	   
			   }
			   else
			   {
	        	   this.func_199703_a(ItemInit.CORRUPTION.get());  	   
			   }
			   // The corruption run ends after the same 750 calls as the bone run; only its drop
			   // table differs.
			   if(this.counter == 751)
		    	{
		    	  this.thisHasCorruptionPickaxe = false;
		    	  this.counter = 0;
		    	  return SoundEvents.field_187635_cQ;	    	  	    	  
		    	}
			   return SoundEvents.field_187677_b;
		   }
		   else
		   {
			   return ModSoundEvents.DWARF_AMBIENT.get();
		   }
       }
	   
	   @Override
	   protected SoundEvent func_184615_bR() 
	   {
		    return ModSoundEvents.DWARF_DEATH.get();
	    }
	   
	    @Override
	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
	    {
	        return ModSoundEvents.DWARF_HIT.get();
	    }
	    
	    @Override
	    protected void func_180429_a(BlockPos pos, BlockState blockIn) 
	    {
	        // Each call plays CORRUPTED_COW_STEP with the fixed values 0.1F and 0.5F, whatever pos
	        // and blockIn are.
	        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
	    }
	    
	
	
	
	
}
