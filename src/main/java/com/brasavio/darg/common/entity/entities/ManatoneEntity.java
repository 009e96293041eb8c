/*
 * Defines a large melee creature whose special attacks are driven by its ambient-sound method
 * rather than by a separate goal. Each time that method runs and func_70638_az() returns a target,
 * it clears blocks around its own bounding box, tries to teleport near the target, and fires two
 * or three projectiles; the last branch also spawns three GolemEntity instances. Teleporting
 * searches downward for ground, then posts a Forge EnderTeleportEvent that listeners may cancel or
 * redirect. Melee hits add two timed effects to living victims.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.core.init.ParticleInit;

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

public class ManatoneEntity extends CreatureEntity {

	public ManatoneEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
		super(type, worldIn);

	}

	/**
	 * Chains one value per attribute onto the base map from MobEntity.func_233666_p_();
	 * func_233814_a_ adds field_233829_l_ without an explicit value, so it keeps that attribute's
	 * default.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 800.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.1D).func_233815_a_(Attributes.field_233823_f_, 20.0D)
				.func_233815_a_(Attributes.field_233819_b_, 70.0D).func_233814_a_(Attributes.field_233829_l_)
				.func_233815_a_(Attributes.field_233826_i_, 20.0D).func_233815_a_(Attributes.field_233820_c_, 9999.0D);
	}

	/**
	 * Returns false for every distance, so the argument is never read.
	 */
	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Lower priority numbers win in a Minecraft goal selector, so swimming (0) takes precedence
	 * over the melee goal (1), which takes precedence over looking at players within 50 blocks
	 * (2).
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.2D, true));
		this.field_70714_bg.func_75776_a(2,
				new LookAtGoal(this, PlayerEntity.class, 50F));

		// The second selector picks targets: retaliation comes first, with ZombifiedPiglinEntity
		// passed to func_220794_a, then players at priority 2.
		this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0]))
				.func_220794_a(new Class[] { ZombifiedPiglinEntity.class }));
		this.field_70715_bh.func_75776_a(2,
				new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
		
		// Villagers and iron golems share priority 3, so neither is preferred; only the villager
		// goal passes false as its boolean flag.
		this.field_70715_bh.func_75776_a(3,
				new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
		this.field_70715_bh.func_75776_a(3,
				new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
		// Turtle targeting is the lowest priority and adds an interval of 10 and the
		// TurtleEntity.field_203029_bx predicate as extra filters.
		this.field_70715_bh.func_75776_a(5,
				new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));


	}

	/**
	 * A fixed 70 for every player, independent of the player argument.
	 */
	@Override
	protected int func_70693_a(PlayerEntity player) {
		return 70;
	}
	
	// Each ambient sound also triggers an attack round against the current target.
	@Override
	protected SoundEvent func_184639_G() {
		// One roll picks both the returned sound and the attack set; for example, 0.3 runs the
		// second branch and 0.7 falls through to the final else.
		double rand=Math.random();
		if(rand<=0.2) {
			if (func_70638_az() != null) {
				
				destroyBlocksInAABB(this.func_174813_aQ());
				teleportAttack();
				attackEntityWithRangedAttack(this.func_70638_az());
				attackEntityWithRangedAttack(this.func_70638_az());
				
				
			}
			
			
			return ModSoundEvents.MANATONE_AMBIENT1.get();
		}else if(0.2<rand&&rand<=0.4) {
			if (func_70638_az() != null) {
				
				destroyBlocksInAABB(this.func_174813_aQ());
				teleportAttack();
				attackEntityWithRangedAttack(this.func_70638_az());
				attackEntityWithRangedAttack(this.func_70638_az());
				
				
			}
			
			
			return ModSoundEvents.MANATONE_AMBIENT1.get();
		}else if(0.4<rand&&rand<=0.6){
			if (func_70638_az() != null) {
				
				destroyBlocksInAABB(this.func_174813_aQ());
				teleportAttack();
				attackEntityWithRangedAttack(this.func_70638_az());
				attackEntityWithRangedAttack(this.func_70638_az());
				
				
			}
			
			return ModSoundEvents.MANATONE_AMBIENT2.get();
		}else if(0.8<rand&&rand<=0.8){
			
			if (func_70638_az() != null) {
				
				destroyBlocksInAABB(this.func_174813_aQ());
				teleportAttack();
				attackEntityWithRangedAttack(this.func_70638_az());
				attackEntityWithRangedAttack(this.func_70638_az());
				
				
			}
			return ModSoundEvents.MANATONE_AMBIENT2.get();
		}
		else {

			// This branch fires three projectiles instead of two, teleports before clearing
			// blocks, and is the only one that calls summonGolems.
			if (func_70638_az() != null) {
				teleportAttack();
				attackEntityWithRangedAttack(this.func_70638_az());

				attackEntityWithRangedAttack(this.func_70638_az());
				attackEntityWithRangedAttack(this.func_70638_az());

				destroyBlocksInAABB(this.func_174813_aQ());
				summonGolems();
				

			}

			
			return ModSoundEvents.MANATONE_ANIMATION.get();
		}
	}

	/**
	 * Rechecks the target itself, so it does nothing when called without one.
	 */
	private void summonGolems() {
		if (func_70638_az() != null) {
			{
			GolemEntity golemEntity = EntityTypeInit.GOLEM.get().func_200721_a(field_70170_p);
			// The three golems appear one block up at diagonal offsets (+1,+1), (-1,-1) and
			// (-1,+1) in X and Z; no golem is placed at (+1,-1).
			golemEntity.func_70107_b(this.func_226277_ct_() + 1, this.func_226278_cu_() + 1, this.func_226281_cx_() + 1);
			field_70170_p.func_217376_c(golemEntity);
			
			GolemEntity golemEntity2 = EntityTypeInit.GOLEM.get().func_200721_a(field_70170_p);
			golemEntity2.func_70107_b(this.func_226277_ct_() - 1, this.func_226278_cu_() + 1, this.func_226281_cx_() - 1);
			
			field_70170_p.func_217376_c(golemEntity2);
			
			GolemEntity golemEntity3 = EntityTypeInit.GOLEM.get().func_200721_a(field_70170_p);
			golemEntity3.func_70107_b(this.func_226277_ct_() - 1, this.func_226278_cu_() + 1, this.func_226281_cx_() + 1);
			field_70170_p.func_217376_c(golemEntity3);


			}
		}
	}
	
	/**
	 * Scans a box widened by 4 blocks on X and Z and raised by 1 on top, removing blocks where
	 * allowed and returning true if any solid block could not be removed.
	 */
	private boolean destroyBlocksInAABB(AxisAlignedBB area) {
		// Bounds are floored after widening, so a box from x=10.3 to 11.3 scans columns 6 through
		// 15 inclusive, ten in all.
		int minX = MathHelper.func_76128_c(area.field_72340_a - 4D);
		int minY = MathHelper.func_76128_c(area.field_72338_b);
		int minZ = MathHelper.func_76128_c(area.field_72339_c - 4D);
		int maxX = MathHelper.func_76128_c(area.field_72336_d + 4D);
		int maxY = MathHelper.func_76128_c(area.field_72337_e + 1D);
		int maxZ = MathHelper.func_76128_c(area.field_72334_f + 4D);
		boolean blocked = false;
		boolean destroyed = false;

		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) {
					BlockPos blockpos = new BlockPos(x, y, z);
					BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
					Block block = blockstate.func_177230_c();
					// Air and blocks of material Material.field_151581_o are skipped, so they
					// neither set blocked nor count as removed.
					if (!blockstate.isAir(this.field_70170_p, blockpos)
							&& blockstate.func_185904_a() != Material.field_151581_o) {
						if (ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this)) {

							// Blocks in the BlockTags.field_219754_W tag survive even when Forge
							// permits destruction, and they mark the area as blocked.
							if (BlockTags.field_219754_W.func_230235_a_(block)) {
								blocked = true;
							} else {
								// destroyed is OR-ed so that one successful removal anywhere in the
								// scan keeps it true.
								destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
							}
						} else {
							blocked = true;
						}
					}
				}
			}
		}

		if (destroyed) {
			// Each nextInt bound is width plus one, so every coordinate of the effect position
			// falls inside the scanned box, inclusive of both ends.
			BlockPos effectPos = new BlockPos(
					minX + this.field_70146_Z.nextInt(((maxX - minX) + 1)), minY + this.field_70146_Z.nextInt(((maxY - minY) + 1)),
					minZ + this.field_70146_Z.nextInt(((maxZ - minZ) + 1)));

			// World event 2008 fires only once per call and only when at least one block was
			// removed.
			field_70170_p.func_217379_c(2008, effectPos, 0);
		}

		// The removal flag only controls the effect; callers receive just the blocked flag.
		return blocked;
	}

	

	@Override
	protected SoundEvent func_184615_bR() {
		return ModSoundEvents.MANATONE_DEATH.get();
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		
		double rand=Math.random();
		if(rand<=0.5) {
			return ModSoundEvents.MANATONE_HIT.get();
		}
		return ModSoundEvents.MANATONE_HIT.get();
	}

	@Override
	protected void func_180429_a(BlockPos pos, BlockState blockIn) {
		this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
	}

	

	/**
	 * The super call decides whether the hit landed; effects are added only after a successful
	 * hit, and a miss returns false untouched.
	 */
	@Override
	public boolean func_70652_k(Entity entityIn) {
		if (!super.func_70652_k(entityIn)) {
			return false;
		} else {

			// Both effects use a duration of 50 ticks and amplifier 3; non-living entities are hit
			// without any effect.
			if (entityIn instanceof LivingEntity) {

				((LivingEntity) entityIn)
						.func_195064_c(new EffectInstance(EffectInit.MANATONE_PARALYSIS.get(), 50, 3));
				((LivingEntity) entityIn).func_195064_c(new EffectInstance(Effects.field_76440_q, 50, 3));

			}
			
			return true;
		}

	}
	
	/**
	 * Fires one projectile aimed at the target's lower third. The horizontal distance dist raises
	 * the aim by 0.2 per block, and the aim is then lowered by 2. Spread is 14 minus 4 times the
	 * difficulty id, so an id of 3 gives a spread of 2.
	 */
	public void attackEntityWithRangedAttack(LivingEntity target) {
		// func_184224_h is cleared before firing and set again with probability 0.25 afterwards,
		// so after each shot the flag ends true about one time in four.
		this.getEntity().func_184224_h(false);
		double dx = target.func_226277_ct_() - this.func_226277_ct_();
		double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
		double dz = target.func_226281_cx_() - this.func_226281_cx_();
		double dist = MathHelper.func_76133_a(dx * dx + dz * dz);

		MedusaProjectileEntity projectile = new MedusaProjectileEntity(this, field_70170_p);
		projectile.func_213884_b(ItemInit.MANATONE_HEAD_PIECE.get().func_190903_i());
		// Example: a target 20 blocks away horizontally gives a vertical component of dy + 4 - 2 =
		// dy + 2, with speed 1.6.
		projectile.func_70186_c(dx, dy + dist * 0.2F -2.0F, dz, 1.6F,
				14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
		// The pitch is 1 divided by a value from 0.8 to 1.2, so it ranges from about 0.83 to 1.25.
		this.func_184185_a(ModSoundEvents.MANATONE_ANIMATION.get(), 1.0F,
				1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_217376_c(projectile);
		double rand=Math.random();
		
		if(rand<0.25) {
			this.getEntity().func_184224_h(true);
		}
		
	}
	
	/**
	 * Runs only when func_201670_d() is false, func_70089_S() is true and a target exists;
	 * otherwise it returns false without moving.
	 */
	protected boolean teleportAttack() {
		if (!this.field_70170_p.func_201670_d() && this.func_70089_S() && this.func_70638_az() != null) {
			// nextDouble() minus 0.5, times 14, puts X and Z up to 7 blocks either side of the
			// target, e.g. 0.9 gives +5.6, while Y is the target's own Y.
			double targetX = this.func_70638_az().func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 14;
			double targetY = this.func_70638_az().func_226278_cu_();
			double targetZ = this.func_70638_az().func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 14;
			return this.teleportTo(targetX, targetY, targetZ);
		} else {
			return false;
		}
	}


	/**
	 * Returns true only when a ground check passes, no listener cancels the event and the move
	 * itself succeeds.
	 */
	private boolean teleportTo(double x, double y, double z) {
		BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);

		// Steps down one block at a time until the material test passes or Y reaches 0, so a
		// target over a void ends the search at Y 0.
		while (mutablePos.func_177956_o() > 0
				&& !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
			mutablePos.func_189536_c(Direction.DOWN);
			
		}

		BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
		boolean isSolid = blockstate.func_185904_a().func_76230_c();
		boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
		// Ground is accepted only when its material passes the test and its fluid is not in
		// FluidTags.field_206959_a.
		if (isSolid && !inWater) {
			net.minecraftforge.event.entity.living.EnderTeleportEvent event = new net.minecraftforge.event.entity.living.EnderTeleportEvent(
					this, x, y, z, 0);
			// Forge's post returns true when a listener cancels the event, which aborts the
			// teleport.
			if (MinecraftForge.EVENT_BUS.post(event)) {
				return false;
			}
			// The move uses the event's target coordinates, which listeners may change; the ground
			// position found above is used only for the check.
			boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
			if (teleported && !this.func_174814_R()) {
				// The same sound plays twice: once at the coordinates in field_70169_q,
				// field_70167_r and field_70166_s, and once from the entity itself.
				this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r,
						this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
				this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);



				// The eight particles scatter within one block above the requested x, y, z, not
				// around the position the entity actually reached.
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);

				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);
				field_70170_p.func_195594_a(ParticleInit.CORRUPTED_PARTICLE.get(), x + Math.random(), y + Math.random(),
						z + Math.random(), 0, 0, 0);


			}

			return teleported;
		} else {
			return false;
		}
	}

}
