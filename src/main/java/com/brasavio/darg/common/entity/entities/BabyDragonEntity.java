/*
 * A tameable dragon mob that starts hostile and is tamed with one vanilla item, then answers to
 * more items. The DRAGON_COMMANDER item cycles it between standing, flying and sitting.
 * BABY_DRAGON_FOOD swaps it for a tamed JuvenileDragonEntity, and a third item applies
 * func_70691_i to it. Its goal lists are built by func_184651_r, which runs untamed and again
 * after taming or loading a tamed save, trading the wild target goals for owner-minded ones. The
 * shouldFly flag, set by the interaction handler and saved with the sitting flag, drives per-tick
 * wandering flight, while GeckoLib clips follow movement, func_233570_aj_ and sitting, and the
 * ambient sound hook also fires projectile volleys at the current target.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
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
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class BabyDragonEntity extends TameableEntity implements IAnimatable {

    /**
     * One GeckoLib factory per dragon instance, handed out by getFactory so the library keeps this
     * entity's controller state apart from other dragons.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    /**
     * Boolean synced entry owned by this class; func_70088_a registers it with false, which must
     * happen before anything reads or sets it.
     */
    protected static final DataParameter<Boolean> SITTING = EntityDataManager.func_187226_a(BabyDragonEntity.class, DataSerializers.field_187198_h);
    /**
     * Filled by the static block below: true only for thirteen entity types, ten vanilla ones plus
     * MOGLING, ZORBIG and DARBIG from EntityTypeInit.
     */
    private static final Predicate<LivingEntity> TARGET_ENTITIES;
    /**
     * Saved and read back with the sitting state by the read/write methods below.
     */
    private boolean shouldFly = false;
    /**
     * Tick counter that spaces out flight target picks in func_70071_h_; it is reset to 0 once it
     * reaches 30.
     */
    private int counter = 0;
    /** The wild branch's target goals, kept so that the tamed branch removes these very goals. */
    private Goal targetPlayers, targetVillagers, targetGolems, targetAnimals;

    public BabyDragonEntity(EntityType<? extends TameableEntity> type, World worldIn) {
        super(type, worldIn);
        this.shouldFly = false;

    }

    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    @Override
    public boolean func_184652_a(final PlayerEntity player) {
        return false;
    }

    public boolean func_213397_c(final double distanceToClosestPlayer) {
        return false;
    }

    protected void func_184651_r() {

        // The first run, at construction, is untamed; the goals it adds stay when taming runs this
        // again.
        if (!this.func_70909_n()) {
            // The selector prefers lower numbers, so swimming (0) and SitGoal (1) win over
            // following the owner (2), melee (5) and looking at players (10).
            this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.6, true));
            this.field_70714_bg.func_75776_a(1, new SitGoal(this));
            this.field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 0.7, 2.0f, 100.0f, false));
            this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 50.0f));
            // Each wild target goal is stored as it is added; players come first at 5, villagers
            // and golems share 6, animals are last at 7.
            this.field_70715_bh.func_75776_a(5, targetPlayers = new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
            this.field_70715_bh.func_75776_a(6, targetVillagers = new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
            this.field_70715_bh.func_75776_a(6, targetGolems = new NearestAttackableTargetGoal(this, IronGolemEntity.class, false));
            this.field_70715_bh.func_75776_a(7, targetAnimals = new NearestAttackableTargetGoal(this, AnimalEntity.class, false));
        } else {
            // Tamed targeting: whatever hurt the owner (1), whatever the owner hit (2), then any
            // nearby MonsterEntity (3); the movement goals from the first pass are left in place.
            this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
            this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
            this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, MonsterEntity.class, false));
            // Removal matches these stored instances, so the untamed pass must have run on this
            // same object first.
            this.field_70715_bh.func_85156_a(targetPlayers);
            this.field_70715_bh.func_85156_a(targetVillagers);
            this.field_70715_bh.func_85156_a(targetGolems);
            this.field_70715_bh.func_85156_a(targetAnimals);
        }
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Starts from the plain mob defaults, gives seven attributes explicit values (40, 0.6, 5,
        // 80, 5, 0.8 and 0) and adds func_233829_l_ with its own default.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 40.0).func_233815_a_(Attributes.field_233821_d_, 0.6).func_233815_a_(Attributes.field_233823_f_, 5.0).func_233815_a_(Attributes.field_233819_b_, 80.0).func_233814_a_(Attributes.field_233829_l_).func_233815_a_(Attributes.field_233826_i_, 5.0).func_233815_a_(Attributes.field_233822_e_, 0.8F).func_233815_a_(Attributes.field_233820_c_, 0.0);
    }

    public void registerControllers(AnimationData animationData) {
        // A single controller named controller, with a 0-tick transition, that asks predicate
        // which clip to play.
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // Moving with func_233570_aj_ true and not sitting plays walk; moving with it false and
        // not sitting plays fly; sitting outranks both.
        if (event.isMoving() && this.func_233570_aj_() && !this.func_233685_eM_()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
            return PlayState.CONTINUE;
        } else if(event.isMoving() && !this.func_233570_aj_() && !this.func_233685_eM_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", true));
            return PlayState.CONTINUE;
        } else if(this.func_233685_eM_()){
            event.getController().setAnimation(new AnimationBuilder().addAnimation("sit",true));
            return PlayState.CONTINUE;
        } else {
            // Anything else, standing still included, gets the same looping sit clip as the
            // sitting branch; every branch returns CONTINUE, so the controller never stops.
            event.getController().setAnimation(new AnimationBuilder().addAnimation("sit",true));
            return PlayState.CONTINUE;
        }

    }

    /**
     * Ignores both arguments and answers false; the method below answers 0 the same way.
     */
    public boolean func_225503_b_(final float distance, final float damageMultiplier) {
        return false;
    }

    protected int func_225508_e_(final float distance, final float damageMultiplier) {
        return 0;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Nullable
    public AgeableEntity func_241840_a(final ServerWorld world, final AgeableEntity mate) {
        // Never yields offspring: null comes back for any world and mate.
        return null;
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Seeds SITTING with false after the parent has registered its own entries.
        this.field_70180_af.func_187214_a(SITTING, false);
    }

    @Override
    public Team func_96124_cp() {
        return super.func_96124_cp();
    }

    // While flying, periodically pick a random nearby point to move to; below height 100 the target tends upwards.
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The counter cycles: a pick at 0 leaves it at 2 after the final increment, it climbs by
        // one per tick to 30 and is reset here, so while func_75640_a() stays true a new point
        // comes every 29 ticks.
        if (counter >= 30) {
            counter = 0;
        }
        if (shouldFly && this.field_70765_h.func_75640_a() && counter == 0) {
            final Random random = this.func_70681_au();
            final double x = this.func_226277_ct_() + (random.nextFloat() * 2.0f - 1.0f) * 5.0f;
            final double y;
            // X and Z offsets span -5 to under +5; below 100 the Y offset spans -5 to under +10,
            // and from 100 up it spans -5 to under 0, so a high dragon drifts down; a roll of 0.5
            // gives +2.5 below and -2.5 above.
            if (func_226278_cu_() < 100) {
                y = this.func_226278_cu_() + (random.nextFloat() * 3.0f - 1.0f) * 5.0f;
            } else {
                y = this.func_226278_cu_() + (random.nextFloat() * 1.0f - 1.0f) * 5.0f;
            }
            final double z = this.func_226281_cx_() + (random.nextFloat() * 2.0f - 1.0f) * 5.0f;
            MovementController movementcontroller = this.func_70605_aq();
            movementcontroller.func_75642_a(x, y, z, 1.0);
            counter++;
        } else if (shouldFly && !this.field_70765_h.func_75640_a()) {
            final Random random = this.func_70681_au();
            final double x = this.func_226277_ct_() + (random.nextFloat() * 2.0f - 1.0f) * 5.0f;
            final double y;
            if (func_226278_cu_() < 100) {
                y = this.func_226278_cu_() + (random.nextFloat() * 3.0f - 1.0f) * 5.0f;
            } else {
                y = this.func_226278_cu_() + (random.nextFloat() * 1.0f - 1.0f) * 5.0f;
            }
            final double z = this.func_226281_cx_() + (random.nextFloat() * 2.0f - 1.0f) * 5.0f;
            MovementController movementcontroller = this.func_70605_aq();
            movementcontroller.func_75642_a(x, y, z, 1.0);
            counter++;
        }
        counter++;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Keys must match those written by func_213281_b; a compound without them reads false for
        // both, leaving the dragon unseated and grounded.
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
        // Written next to the parent's data under the same keys read back above.
        compound.func_74757_a("isSitting", this.func_233685_eM_());
        compound.func_74757_a("shouldFly", this.shouldFly);
    }

    @Override
    public boolean func_70909_n() {
        return super.func_70909_n();
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        final ItemStack itemstack = player.func_184586_b(hand);
        final Item item = itemstack.func_77973_b();
        // Only this item tames; it is checked again at the end so that a tamed dragon returns PASS
        // for it.
        final Item itemForTaming = Items.field_196100_at;
        if (item == itemForTaming && !this.func_70909_n()) {
            // The client answers CONSUME and leaves every change to the server.
            if (this.field_70170_p.field_72995_K) {
                return ActionResultType.CONSUME;
            }
            // One item is used up unless player.field_71075_bZ.field_75098_d is set, even if the
            // tame event below is cancelled.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            // onAnimalTame returns true when the Forge event is cancelled, so these steps run only
            // when it isn't: owner set, path and target cleared, status byte 7 sent, sitting flag
            // flipped, goals rebuilt for the tamed state.
            if (!ForgeEventFactory.onAnimalTame(this, player)) {
                super.func_193101_c(player);
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.field_70170_p.func_72960_a(this, (byte)7);
                this.func_233687_w_(!this.func_233685_eM_());
                this.func_184651_r();
            }
            return ActionResultType.SUCCESS;
        } else if (this.func_70909_n() && !this.field_70170_p.field_72995_K && hand == Hand.MAIN_HAND && item == ItemInit.DRAGON_COMMANDER.get()) {
            // The parent handler runs first and its result only feeds the guards below, which pass
            // when func_226246_a_() is false or func_152114_e(player) holds; if no guard passes,
            // control falls to the checks after the chain and the parent runs again.
            final ActionResultType actionresulttype = super.func_230254_b_(player, hand);
            if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && this.shouldFly) {
                this.shouldFly = false;
                this.func_189654_d(false);
                this.func_233687_w_(!this.func_233685_eM_());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                return ActionResultType.SUCCESS;
            } else if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && !this.shouldFly && !this.func_233685_eM_()) {
                // Take-off sets func_189654_d(true) with shouldFly so func_70071_h_ starts picking
                // points, and forces sitting off rather than flipping it.
                this.func_189654_d(true);
                this.func_233687_w_(false);
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                this.shouldFly = true;
                return ActionResultType.SUCCESS;
            } else if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && !this.shouldFly && this.func_233685_eM_()) {
                this.shouldFly = false;
                this.func_189654_d(false);
                this.func_233687_w_(!this.func_233685_eM_());
                this.field_70703_bu = false;
                this.field_70699_by.func_75499_g();
                this.func_70624_b(null);
                return ActionResultType.SUCCESS;
            }
        } else if (item == ItemInit.BABY_DRAGON_FOOD.get() && this.func_70909_n() && !this.field_70170_p.field_72995_K) {
            // Grow up: replace this entity with a tamed juvenile dragon at the same position
            JuvenileDragonEntity juvenileDragonEntity = EntityTypeInit.JUVENILE_DRAGON.get().func_200721_a(this.field_70170_p);
            // Copies position and both rotation fields before spawning, so the juvenile appears
            // where the baby stood, facing the same way.
            juvenileDragonEntity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);

            // Order: the juvenile is added to the world, then tame(player, hand) is called on it,
            // then this baby is removed, and only then is the food used up.
            this.field_70170_p.func_217376_c(juvenileDragonEntity);
            juvenileDragonEntity.tame(player, hand);
            this.func_70106_y();
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            return ActionResultType.SUCCESS;
        } else if (item == Items.field_151153_ao && this.func_70909_n()) {
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }

            this.func_70691_i(10.0f);
            return ActionResultType.SUCCESS;
        }
        // Reached only on fall-through: the taming item on a tamed dragon returns PASS without the
        // parent handler; every other case goes to the parent.
        if (itemstack.func_77973_b() == itemForTaming) {
            return ActionResultType.PASS;
        }
        return super.func_230254_b_(player, hand);
    }


    public void attackEntityWithRangedAttack(LivingEntity target) {
        // func_184224_h is set false for each shot and set true again on a 25% roll, so after a
        // volley the flag follows the last shot's roll.
        this.getEntity().func_184224_h(false);
        final double dx = target.func_226277_ct_() - this.func_226277_ct_();
        // Aims from this dragon's Y at the point func_226283_e_ gives for a third of the target's
        // height.
        final double dy = target.func_226283_e_(0.3333333333333333) - this.func_226278_cu_();
        final double dz = target.func_226281_cx_() - this.func_226281_cx_();
        // Horizontal distance only; a fifth of it lifts the aim in dy, so a target 10 blocks away
        // raises it by 2.
        final double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        final ExheristaffProjectileEntity projectile = new ExheristaffProjectileEntity(this, this.field_70170_p);
        projectile.func_213884_b(ItemInit.BABY_DRAGON_PROJECTILE.get().func_190903_i());
        // Speed 1.6 with spread 14 minus four times func_151525_a() of the world's
        // func_175659_aa(): 0 gives 14, 3 gives 2.
        projectile.func_70186_c(dx, dy + dist * 0.2F, dz, 1.6f, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
        this.field_70170_p.func_217376_c(projectile);
        final double rand = Math.random();

        if (rand < 0.25) {
            this.getEntity().func_184224_h(true);
        }
    }

    // The ambient sound hook also triggers a volley of ranged attacks when a target is set
    protected SoundEvent func_184639_G() {
        // One roll per call: 0.3 or less plays AMBIENT1; otherwise a set target gets AMBIENT2 and
        // three separate shots, and no target plays SILENCE; every path returns SILENCE, so the
        // heard sound comes from func_184185_a.
        double rand = Math.random();
        if (rand <= 0.3) {
            this.func_184185_a(ModSoundEvents.BABY_DRAGON_AMBIENT1.get(), 1.0f, 1.0f);
            return ModSoundEvents.SILENCE.get();
        } else {
            if (this.func_70638_az() != null) {
                this.func_184185_a(ModSoundEvents.BABY_DRAGON_AMBIENT2.get(), 1.0f, 1.0f);
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                this.attackEntityWithRangedAttack(this.func_70638_az());
                return ModSoundEvents.SILENCE.get();
            } else {
                this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0f, 1.0f);
                return ModSoundEvents.SILENCE.get();
            }
        }
    }

    static {
        // Compares the entity's type by identity against a fixed list; any type not listed yields
        // false.
        TARGET_ENTITIES = (entity) -> {
            final EntityType<?> entitytype = entity.func_200600_R();
            return entitytype == EntityType.field_200729_aH || entitytype == EntityType.field_200756_av || entitytype == EntityType.field_200737_ac || entitytype == EntityType.field_200784_X || entitytype == EntityType.field_200796_j || entitytype == EntityType.field_203778_ae || entitytype == EntityType.field_200762_B || entitytype == EntityType.field_200798_l || entitytype == EntityType.field_200795_i || entitytype == EntityTypeInit.MOGLING.get() || entitytype == EntityTypeInit.ZORBIG.get() || entitytype == EntityTypeInit.DARBIG.get() || entitytype == EntityType.field_220360_g;
        };
    }

    /**
     * Goal that sends the dragon to random points within 16 blocks on each axis.
     */
    static class RandomFlyGoal extends Goal {
        private final BabyDragonEntity parentEntity;

        public RandomFlyGoal(final BabyDragonEntity dragon) {
            this.parentEntity = dragon;
            // Claiming MOVE keeps the selector from running it alongside another running goal that
            // also claims MOVE.
            this.func_220684_a(EnumSet.of(Flag.MOVE));
        }

        /**
         * Starts when func_75640_a() is false, or when the wanted point is under 1 block away
         * (squared below 1) or over 60 (squared above 3600); a point 70 blocks off gives 4900 and
         * starts it.
         */
        public boolean func_75250_a() {
            final MovementController movementcontroller = this.parentEntity.func_70605_aq();
            if (!movementcontroller.func_75640_a()) {
                return true;
            }
            final double dx = movementcontroller.func_179917_d() - this.parentEntity.func_226277_ct_();
            final double dy = movementcontroller.func_179919_e() - this.parentEntity.func_226278_cu_();
            final double dz = movementcontroller.func_179918_f() - this.parentEntity.func_226281_cx_();
            final double distanceSq = dx * dx + dy * dy + dz * dz;
            return distanceSq < 1.0 || distanceSq > 3600.0;
        }

        public boolean func_75253_b() {
            // Never continues, so each start sets one destination and the goal ends right after.
            return false;
        }

        public void func_75249_e() {
            final Random random = this.parentEntity.func_70681_au();
            // Offsets span -16 to under +16 around the current position on all three axes, Y
            // included, at speed 1.0.
            final double x = this.parentEntity.func_226277_ct_() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
            final double y = this.parentEntity.func_226278_cu_() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
            final double z = this.parentEntity.func_226281_cx_() + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
            this.parentEntity.func_70605_aq().func_75642_a(x, y, z, 1.0);
        }
    }

    @Nullable
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // Plays BABY_DRAGON_HIT itself on each hurt, then still returns the parent's sound for the
        // normal hurt path.
        this.func_184185_a(ModSoundEvents.BABY_DRAGON_HIT.get(), 1.0f, 1.0f);
        return super.func_184601_bQ(damageSourceIn);
    }

    @Nullable
    @Override
    protected SoundEvent func_184615_bR() {
        // Same pairing on death, with the custom hit sound played at volume 2.
        this.func_184185_a(ModSoundEvents.BABY_DRAGON_HIT.get(), 2.0f, 1.0f);
        return super.func_184615_bR();
    }
}
