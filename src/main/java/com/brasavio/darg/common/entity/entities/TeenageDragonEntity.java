/*
 * Defines a tameable, GeckoLib-animated dragon mob whose behaviour splits on func_70909_n(): goal
 * setup, per-tick flight and block breaking, and rider steering all branch on it. Its own state is
 * the shouldFly flag, a tick counter and four saved target goals. shouldFly is written by the tick
 * handler, player interaction, mountTo and NBT reading, and it is saved together with the sitting
 * value. Interaction with the commander item cycles a tamed dragon through standing, flying and
 * sitting, while an empty-handed interaction can mount the player. Ambient-sound calls also fire
 * its projectile volleys.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SitGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.Team;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Animated through GeckoLib: the factory is handed out by getFactory and the single
 * controller is set up in registerControllers.
 */
public class TeenageDragonEntity extends TameableEntity implements IAnimatable{
    /**
     * Created per instance and returned unchanged by getFactory, so GeckoLib keeps this dragon's
     * animation state in this one object.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Registered with a default of false in func_70088_a.
     */
    protected static final DataParameter<Boolean> SITTING = EntityDataManager.func_187226_a(BabyDragonEntity.class, DataSerializers.field_187198_h);


    /**
     * Matches by EntityType identity against ten vanilla types and three from EntityTypeInit; any
     * type not listed returns false.
     */
    private static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
        EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_200729_aH || entitytype == EntityType.field_200756_av
            || entitytype == EntityType.field_200737_ac || entitytype == EntityType.field_200784_X
            || entitytype == EntityType.field_200796_j || entitytype == EntityType.field_203778_ae
            || entitytype == EntityType.field_200762_B || entitytype == EntityType.field_200798_l
            || entitytype == EntityType.field_200795_i || entitytype == EntityTypeInit.MOGLING.get()
            || entitytype == EntityTypeInit.ZORBIG.get() || entitytype == EntityTypeInit.DARBIG.get()
            || entitytype == EntityType.field_220360_g;
    };

    /**
     * Forced true on each tick while the dragon is untamed and has no target; otherwise it changes
     * only through interaction, mountTo or NBT. While it is true and there is no target, the tick
     * handler picks random flight points, tamed or not.
     */
    private boolean shouldFly = false;
    /**
     * Grows by one every tick, plus one more on ticks that issue a wander point. Only a value of 0
     * lets the first wander branch in the tick handler fire.
     */
    private int counter = 0;
    /** The wild branch's target goals, kept so that the tamed branch removes these very goals. */
    private Goal targetPlayers, targetVillagers, targetGolems, targetAnimals;

    public TeenageDragonEntity(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
        shouldFly = false;
    }

    /**
     * Answers with func_70909_n() whatever entity is passed.
     */
    protected boolean func_184228_n(Entity entityIn) {
        return this.func_70909_n();
    }
    @Override
    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }
    
    /**
     * Runs at construction and again from tame and func_70037_a. Each run of the tamed branch adds
     * three new target goal objects and removes the four saved wild ones.
     */
    protected void func_184651_r() {
        // The first run, at construction, is untamed; the goals it adds stay when taming runs this
        // again.
        if (!this.func_70909_n()) {
            // Lower numbers take precedence in the goal selector, so swimming (0) and SitGoal (1)
            // outrank following (2), melee (5) and looking (10).
            this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.6D, true));
            this.field_70714_bg.func_75776_a(1, new SitGoal(this));
            this.field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 0.7D, 2f, 100f, false));
            this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 50.0F));
            // The assignments inside the calls keep references for later removal. These fields
            // have no initializer, so values stored while the super constructor runs this method
            // are not overwritten afterwards; adding "= null" would wipe them.
            this.field_70715_bh.func_75776_a(5, targetPlayers = new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, false));
            this.field_70715_bh.func_75776_a(6, targetVillagers = new NearestAttackableTargetGoal<AbstractVillagerEntity>(this, AbstractVillagerEntity.class, false));
            this.field_70715_bh.func_75776_a(6, targetGolems = new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, false));
            this.field_70715_bh.func_75776_a(7, targetAnimals = new NearestAttackableTargetGoal<AnimalEntity>(this, AnimalEntity.class, false));
        } else {
            // The owner-related goals at 1 and 2 outrank monster targeting at 3.
            this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
            this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
            this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<MonsterEntity>(this, MonsterEntity.class, false));
            // These remove the very goals the other branch added.
            this.field_70715_bh.func_85156_a(targetPlayers);
            this.field_70715_bh.func_85156_a(targetVillagers);
            this.field_70715_bh.func_85156_a(targetGolems);
            this.field_70715_bh.func_85156_a(targetAnimals);
        }
    }

    /**
     * The base values set here are what func_233637_b_ reads back later; for example, the 1.1
     * speed is what func_213352_e multiplies by 30 when the dragon is airborne.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes()
    {
        return MobEntity.func_233666_p_()
                    .func_233815_a_(Attributes.field_233818_a_, 300D)// max health
                    .func_233815_a_(Attributes.field_233821_d_, 1.1D)// movement speed
                    .func_233815_a_(Attributes.field_233823_f_, 30D)// attack damage
                    .func_233815_a_(Attributes.field_233819_b_, 10000D)// follow range
                    .func_233814_a_(Attributes.field_233829_l_)
                    .func_233815_a_(Attributes.field_233826_i_, 15D)// armor
                    .func_233815_a_(Attributes.field_233822_e_, 1.3F)// flying speed
                    .func_233815_a_(Attributes.field_233820_c_, 60D);// knockback resistance
    }

    /**
     * One controller with a transition length of 0 ticks, so animation switches chosen by
     * predicate take effect without blending.
     */
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    public boolean shouldRiderSit() {
        return true;
    }

    /**
     * Checks are ordered. Moving while func_233570_aj_() is true gives "walk", moving while it is
     * false gives "fly", and both require func_233685_eM_() to be false. Otherwise "sit" is
     * played.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving() && this.func_233570_aj_() && !this.func_233685_eM_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
            return PlayState.CONTINUE;
        }
        if (event.isMoving() && !this.func_233570_aj_() && !this.func_233685_eM_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", true));
            return PlayState.CONTINUE;
        }
        if(this.func_233685_eM_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", true));
            return PlayState.CONTINUE;
        }
        
        
        // Not moving and not sitting also plays "sit", so an idle dragon shows the sit loop too.
        event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", true));
        return PlayState.CONTINUE;
    }

	
	/**
	 * Both overrides return constants, so the distance and damageMultiplier passed in have no
	 * effect.
	 */
	public boolean func_225503_b_(float distance, float damageMultiplier) {return false;}
    protected int func_225508_e_(float distance, float damageMultiplier) {return 0;}

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return null;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SITTING, Boolean.valueOf(false));
    }

    @Override
    public Team func_96124_cp() {
        return super.func_96124_cp();
    }

   
    /**
     * Returns the first element of func_184188_bt(), or null when that list is empty;
     * func_213352_e and the tick handler test this for null.
     */
    public Entity func_184179_bs() {
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

    @Override
    public void func_213352_e(Vector3d travelVector) {
        // Nothing moves at all while func_70089_S() is false.
        if (this.func_70089_S()) {
           // Rider steering needs func_184207_aI(), func_70909_n() and a first passenger all at
           // once. An untamed dragon carrying something still moves on its own travelVector.
           if(this.func_184207_aI() && this.func_70909_n() && func_184179_bs() != null) {
                LivingEntity livingentity = (LivingEntity)this.func_184179_bs();
                this.field_70177_z = livingentity.field_70177_z;
                this.field_70126_B = this.field_70177_z;
                // The rider's field_70125_A is halved before it is copied, so the dragon tilts
                // half as far as the rider looks.
                this.field_70125_A = livingentity.field_70125_A * 0.5F;
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
                this.field_70761_aq = this.field_70177_z;
                this.field_70759_as = this.field_70761_aq;
                // Sideways input is halved while forward input passes through unchanged.
                float sideways = livingentity.field_70702_br * 0.5F;
                float forward = livingentity.field_191988_bg;

                if(func_184179_bs() != null && !this.func_233570_aj_()){
                    // In the air the attribute value is scaled by 30; with the base 1.1 that gives
                    // a speed of 33.
                    this.func_70659_e((float)this.func_233637_b_(Attributes.field_233821_d_) * 30);
                    // The passenger's angle is taken over 90, so the vertical input stays between
                    // -1 and 1. For example, 45 gives -0.5.
                    super.func_213352_e(new Vector3d(sideways, -this.func_184188_bt().get(0).field_70125_A / 90F, forward));
                }
                else if(func_184179_bs() != null && this.func_233570_aj_()){
                    // On the ground the raw attribute value is used, which is 1.1 with the base
                    // attributes.
                    this.func_70659_e((float)this.func_233637_b_(Attributes.field_233821_d_));
                    super.func_213352_e(new Vector3d(sideways, -this.func_184188_bt().get(0).field_70125_A / 90F, forward));
                } else if (livingentity instanceof PlayerEntity) {
                    this.func_213317_d(Vector3d.field_186680_a);
                }
                this.func_233629_a_(this, false);
            } else {
                super.func_213352_e(travelVector);
            }
        }
    }

    @Override
    public void func_70071_h_() {
        // The base tick runs first, so the logic below sees this tick's updated state.
        super.func_70071_h_();
        
        if (counter >= 30) {
            // reset the counter every 30 ticks
            counter = 0;
        }
        
        // Chase flight applies only to an untamed dragon that has a target.
        if(this.func_70638_az() != null && !this.func_70909_n()) {
            
            // Fires when the target's func_226278_cu_ is more than 1 above its own. The move goal
            // uses the target's func_226277_ct_ and func_226281_cx_ with its own func_226278_cu_
            // plus 20, so it heads well above its current height.
            if (this.func_70638_az().func_226278_cu_() > this.func_226278_cu_() + 1) {
                this.func_189654_d(true);
                this.field_70699_by.func_75499_g();
                this.func_70605_aq().func_75642_a(this.func_70638_az().func_226277_ct_(), this.func_226278_cu_() + 20, this.func_70638_az().func_226281_cx_(), 1);
                this.func_70657_f(0.200F);
                //the entity will now fly
            }
            else if (!this.func_233570_aj_() && this.func_70638_az().func_226278_cu_() + 4 < this.func_226278_cu_() && this.func_184179_bs() == null) {
                this.func_189654_d(false);
                this.field_70699_by.func_75499_g();
                this.func_70657_f(0.000F);
                this.shouldFly = false;
            }
        }
        
        // Block breaking runs every tick for as long as an untamed dragon has a target.
        if(this.func_70638_az() != null && !this.func_70909_n()) {
            this.destroyBlocksInAABB(this.func_174813_aQ());
        } else if(this.func_70638_az() == null && !this.func_70909_n()) {
            // Losing the target switches an untamed dragon straight back into wandering flight.
            this.shouldFly = true;
            this.func_189654_d(true);
        }
        
        // When func_75640_a() is true, a new point is picked only on ticks where counter is 0.
        // When it is false, the branch below picks a point on every tick.
        if (this.shouldFly && this.field_70765_h.func_75640_a() && counter == 0 && this.func_70638_az() == null) {
            Random random = this.func_70681_au();
            // (nextFloat*2-1)*5 spans -5 to +5 on x and on z.
            double x = this.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 5.0F;
            double y;
            // Below 100, (r*3-1)*5 spans -5 to +10, so r=0.5 gives +2.5. At 100 or above, (r-1)*5
            // spans -5 to 0, so r=0.5 gives -2.5, keeping the dragon from climbing further.
            if (this.func_226278_cu_() < 100) {
                y = (this.func_226278_cu_() + (random.nextFloat() * 3 - 1.0F) * 5.0F);
            }
            else {
                y = (this.func_226278_cu_() + (random.nextFloat() * 1 - 1.0F) * 5.0F);
            }
            double z = this.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 5.0F;
            this.func_70605_aq().func_75642_a(x, y, z, 1);
            counter++;
        } else if (this.shouldFly && !this.field_70765_h.func_75640_a() && this.func_70638_az() == null) {
            Random random = this.func_70681_au();
            double x = this.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 5.0F;
            double y;
            if (this.func_226278_cu_() < 100) {
                y = (this.func_226278_cu_() + (random.nextFloat() * 3 - 1.0F) * 5.0F);
            }
            else {
                y = (this.func_226278_cu_() + (random.nextFloat() * 1 - 1.0F) * 5.0F);
            }
            double z = this.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 5.0F;
            this.func_70605_aq().func_75642_a(x, y, z, 1);
            counter++;
        }

        // This runs on every tick, after any extra step from the branches above.
        counter++;
        
    }

    /**
     * Scans the bounding box widened by 1 on each x and z side and raised by 1 at the top, with no
     * change to the bottom. For example, x from 10.2 to 11.8 gives columns 9 through 12. Returns
     * true if any non-air block was kept.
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
              // Air and blocks whose material is field_151581_o are skipped. They neither break
              // nor count as blocking.
              if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) {
                // A block breaks only if ForgeHooks.canEntityDestroy allows it and the block is
                // not in tag field_219754_W. Any other block sets blocked.
                if (ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this) && !BlockTags.field_219754_W.func_230235_a_(block)) {
                  // The world call is placed before the || so it runs for every block; reversing
                  // the operands would stop breaking after the first success.
                  destroyed = this.field_70170_p.func_217377_a(blockpos, false) || destroyed;
                } else {
                  blocked = true;
                }
              }
            }
          }
        }

        if (destroyed) {
          // One effect is sent per call, at a random position inside the scanned range, and only
          // when at least one block broke.
          BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1), minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
          this.field_70170_p.func_217379_c(2008, effectPos, 0);
        }

        return blocked;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // These keys must match the ones written in func_213281_b.
        this.func_233687_w_(compound.func_74767_n("isSitting"));
        this.shouldFly = compound.func_74767_n("shouldFly");
        // A dragon read back tamed gets the tamed goals, as taming gives them.
        if (this.func_70909_n()) {
            this.func_184651_r();
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // "isSitting" and "shouldFly" are the two keys read back in func_70037_a.
        compound.func_74757_a("isSitting", this.func_233685_eM_());  
        compound.func_74757_a("shouldFly", this.shouldFly);
    }

    @Override
    public boolean func_70909_n() {
        return super.func_70909_n();
    }

    public ActionResultType tame(PlayerEntity player, Hand hand) {
        // On the client side this returns CONSUME without changing anything.
        if (this.field_70170_p.field_72995_K) {
            return ActionResultType.CONSUME;
        } else {
            if (!player.field_71075_bZ.field_75098_d) {
            }
            // ForgeEventFactory.onAnimalTame returns true when the tame event is canceled, so
            // taming proceeds only when it is not.
            if (!ForgeEventFactory.onAnimalTame(this, player)) {
                super.func_193101_c(player);
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.field_70170_p.func_72960_a(this, (byte)7);
                // This inverts the current func_233685_eM_() value rather than setting a fixed
                // one.
                this.func_233687_w_(!this.func_233685_eM_());
                func_184651_r();
            }

            // SUCCESS is returned whether or not the event was canceled.
            return ActionResultType.SUCCESS;
        }
    }
    
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();

        // The commander branch needs func_70909_n(), the server side and the main hand.
        if(this.func_70909_n() && !this.field_70170_p.field_72995_K 
            && hand == Hand.MAIN_HAND && item == ItemInit.DRAGON_COMMANDER.get()) {
            // The base interaction runs first, and its result feeds each condition below.
            ActionResultType actionresulttype = super.func_230254_b_(player, hand);

            // These three cases form a cycle. Standing with shouldFly false and sitting false
            // becomes flying. Flying becomes sitting, because the toggle turns false into true.
            // Sitting becomes standing again.
            if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && this.shouldFly) {
                this.shouldFly = false;
                this.func_189654_d(false);
                this.func_233687_w_(!this.func_233685_eM_());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                return ActionResultType.SUCCESS;
            }
            if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && !this.shouldFly && !this.func_233685_eM_()) {
                this.func_189654_d(true);
                this.func_233687_w_(false);
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.shouldFly = true;
                return ActionResultType.SUCCESS;
            }
            if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && !this.shouldFly && this.func_233685_eM_()) {
                this.shouldFly = false;
                this.func_189654_d(false);
                this.func_233687_w_(!this.func_233685_eM_());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                return ActionResultType.SUCCESS;
            }
            
        } else 
        if (item == Items.field_151153_ao && this.func_70909_n()) {
            // Takes one item from the stack unless player.field_71075_bZ.field_75098_d is set.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            // Heals by 20 on every use; nothing here checks whether the dragon is already at full
            // value.
            this.func_70691_i(20.0f);
            return ActionResultType.SUCCESS;
        } else if (this.func_70909_n() && !this.field_70170_p.field_72995_K 
            && hand == Hand.MAIN_HAND && this.func_152114_e(player)) {
                // After mounting, control still falls through to the base interaction on the last
                // line.
                this.mountTo(player);
        }
        return super.func_230254_b_(player, hand);
    }
    
    /**
     * Clears func_189654_d, sitting, navigation and the target, and sets shouldFly to false. The
     * wander code therefore stays idle while a player rides it.
     */
    protected void mountTo(PlayerEntity player) {
        this.func_189654_d(true);
        this.func_233687_w_(false);
        this.field_70703_bu = false;
        this.field_70699_by.func_75499_g();
        this.func_70624_b(null);
        this.shouldFly = false;
        // Only the server copies this dragon's rotation to the player before func_184220_m
        // attaches the player.
        if (!this.field_70170_p.field_72995_K) {
            player.field_70177_z = this.field_70177_z;
            player.field_70125_A = this.field_70125_A;
            player.func_184220_m(this);
        }
     }
    
    public void attackEntityWithRangedAttack(LivingEntity target) {
        // func_184224_h is cleared before each shot and set again afterwards with a 25% chance.
        this.getEntity().func_184224_h(false);
        double dx = target.func_226277_ct_() - this.func_226277_ct_();
        double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
        double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // dist is the horizontal distance only: dx=3 and dz=4 give 5, which raises the aim by
        // 5*0.2=1.
        double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        MedusaProjectileEntity projectile = new MedusaProjectileEntity(this, this.field_70170_p);
        projectile.func_213884_b((ItemInit.TEENAGE_DRAGON_PROJECTILE.get()).func_190903_i());
        // Inaccuracy is 14 minus 4 times func_151525_a(). A result of 2 gives 6, so higher results
        // shoot tighter.
        projectile.func_70186_c(dx, dy + dist * 0.2F, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(projectile);
        double rand = Math.random();
        if (rand < 0.25) {
            this.getEntity().func_184224_h(true);
        }
     }

    /**
     * Ambient-sound calls also drive the ranged attack. The returned sound is always SILENCE, and
     * the audible sound is played directly here.
     */
    protected SoundEvent func_184639_G() {
        double rand = Math.random();
        // About 30% of calls only play AMBIENT1 and fire nothing, even when a target exists.
        if (rand <= 0.3) {
            this.func_184185_a(ModSoundEvents.TEENAGE_DRAGON_AMBIENT1.get(), 1f, 1f);
            return ModSoundEvents.SILENCE.get();
        }
        else if (this.func_70638_az() != null) {
            // With a target, the remaining 70% of calls play AMBIENT2 and fire six projectiles,
            // each with its own 25% func_184224_h roll.
            this.func_184185_a(ModSoundEvents.TEENAGE_DRAGON_AMBIENT2.get(), 1f, 1f);
            this.attackEntityWithRangedAttack(this.func_70638_az());
            this.attackEntityWithRangedAttack(this.func_70638_az());
            this.attackEntityWithRangedAttack(this.func_70638_az());
            this.attackEntityWithRangedAttack(this.func_70638_az());
            this.attackEntityWithRangedAttack(this.func_70638_az());
            this.attackEntityWithRangedAttack(this.func_70638_az());
            return ModSoundEvents.SILENCE.get(); 
        }
        // With no target, SILENCE is played at volume 2.
        this.func_184185_a(ModSoundEvents.SILENCE.get(), 2f, 1f);
        return ModSoundEvents.SILENCE.get();

    }

    @Override
    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Plays HIT at volume 1, then still returns the sound chosen by the base class.
        this.func_184185_a(ModSoundEvents.TEENAGE_DRAGON_HIT.get(), 1f, 1f);
       return super.func_184601_bQ(damageSourceIn);
    }

    @Override
    @Nullable
    protected SoundEvent func_184615_bR() {
        // Plays the same HIT sound at volume 2, twice the volume used in func_184601_bQ.
        this.func_184185_a(ModSoundEvents.TEENAGE_DRAGON_HIT.get(), 2f, 1f);
       return super.func_184615_bR();
    }
}
