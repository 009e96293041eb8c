/*
 * A tameable dragon mob whose behaviour depends on its tamed state, with walk, fly and sit
 * animations chosen through GeckoLib. Untamed, it hunts players, villagers, golems and animals,
 * climbs toward targets above it, and breaks blocks around itself while it has a target; with no
 * target it wanders through the air. Tamed, it defends its owner and fights monsters. An owner can
 * steer it on the ground or in flight through func_213352_e, cycle it between standing, flying and
 * sitting with the commander item, heal it, or feed it to replace it with a tamed teenage dragon.
 * The shouldFly flag and the sitting state are saved in NBT, and func_184651_r runs again after
 * taming, or after loading a tamed dragon, so the tamed goals replace the stored wild target
 * goals.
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

public class JuvenileDragonEntity extends TameableEntity implements IAnimatable {
	/**
	 * Returned by getFactory for GeckoLib, which keeps this entity's animation state in it.
	 */
	private AnimationFactory factory = new AnimationFactory(this);
	/**
	 * The value is synced to clients and stored with the entity; func_70088_a registers it with false
	 * as its starting value.
	 */
	protected static final DataParameter<Boolean> SITTING = EntityDataManager.func_187226_a(BabyDragonEntity.class, DataSerializers.field_187198_h);
	/**
	 * Accepts an entity only when its type is one of the ten listed vanilla types or the mod's
	 * MOGLING, ZORBIG or DARBIG types.
	 */
	private static final Predicate<LivingEntity> TARGET_ENTITIES = (entity) -> {
		EntityType<?> entitytype = entity.func_200600_R();
        return entitytype == EntityType.field_200729_aH || entitytype == EntityType.field_200756_av || entitytype == EntityType.field_200737_ac || entitytype == EntityType.field_200784_X || entitytype == EntityType.field_200796_j || entitytype == EntityType.field_203778_ae || entitytype == EntityType.field_200762_B || entitytype == EntityType.field_200798_l || entitytype == EntityType.field_200795_i || entitytype == EntityTypeInit.MOGLING.get() || entitytype == EntityTypeInit.ZORBIG.get() || entitytype == EntityTypeInit.DARBIG.get() || entitytype == EntityType.field_220360_g;
      };
      /**
       * True while the dragon should wander in the air. func_70071_h_ sets it on each tick that a
       * wild dragon has no target, and the commander item toggles it on a tamed dragon. Mounting
       * and landing clear it, and it is saved as "shouldFly".
       */
      private boolean shouldFly = false;
      /**
       * Tick counter that func_70071_h_ wraps back to 0 once it reaches 30. The timed wander step
       * runs only when it is 0.
       */
      private int counter = 0;
	/** The wild branch's target goals, kept so that the tamed branch removes these very goals. */
	private Goal targetPlayers, targetVillagers, targetGolems, targetAnimals;
	public JuvenileDragonEntity(EntityType<? extends TameableEntity> type, World worldIn) {
		super(type, worldIn);
		shouldFly = false;
	}

	/**
	 * Answers with the tamed state alone, whatever entity is passed in.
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

	protected void func_184651_r() {
		// The first run, at construction, is untamed; the goals it adds stay when taming runs this
		// again. A wild dragon hunts players, villagers, golems and animals.
		if (!this.func_70909_n()) {
			// Lower numbers win in the goal selector, so swimming at 0 and sitting at 1 take
			// precedence over following at 2 and melee at 5.
			this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 0.6D, true));
			this.field_70714_bg.func_75776_a(1, new SitGoal(this));
			this.field_70714_bg.func_75776_a(2, new FollowOwnerGoal(this, 0.7D, 2.0F, 100.0F, false));
			this.field_70714_bg.func_75776_a(10, new LookAtGoal(this, PlayerEntity.class, 50.0F));
			this.field_70715_bh.func_75776_a(5, targetPlayers = new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
			this.field_70715_bh.func_75776_a(6, targetVillagers = new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, true));
			this.field_70715_bh.func_75776_a(6, targetGolems = new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
			this.field_70715_bh.func_75776_a(7, targetAnimals = new NearestAttackableTargetGoal(this, AnimalEntity.class, true));

		} else {
			// The owner-defence goals at 1 and 2 come before the monster hunt at 3.
			this.field_70715_bh.func_75776_a(1, new OwnerHurtByTargetGoal(this));
			this.field_70715_bh.func_75776_a(2, new OwnerHurtTargetGoal(this));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true));
			// These fields hold the goal objects the wild run added, so the removals take those
			// same instances out of the target selector.
			this.field_70715_bh.func_85156_a(targetPlayers);
			this.field_70715_bh.func_85156_a(targetVillagers);
			this.field_70715_bh.func_85156_a(targetGolems);
			this.field_70715_bh.func_85156_a(targetAnimals);
		}
	}

	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		// Starts from the base mob attributes. func_213352_e reads the 0.7 set for
		// field_233821_d_: it uses it as is on the ground and multiplies it by 30 in the air,
		// giving 21.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 150.0D)
				.func_233815_a_(Attributes.field_233821_d_, 0.7D)
				.func_233815_a_(Attributes.field_233823_f_, 15.0D)
				.func_233815_a_(Attributes.field_233819_b_, 100.0D).func_233814_a_(Attributes.field_233829_l_)
				.func_233815_a_(Attributes.field_233826_i_, 10.0D)
				.func_233815_a_(Attributes.field_233822_e_, 1.1F)
				.func_233815_a_(Attributes.field_233820_c_, 30.0D);
	}

	@Override
	public void registerControllers(AnimationData data) {

		// One controller with a transition length of 0, so it switches animation at once whenever
		// predicate picks a new one.
		data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
	}

	public boolean shouldRiderSit() {
		return true;
	}

	/**
	 * Moving on the ground plays "walk" and moving in the air plays "fly". Every other case,
	 * standing still included, plays "sit". Each animation loops and returns CONTINUE, so the
	 * controller never stops.
	 */
	private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
		if (event.isMoving() && func_233570_aj_() && !func_233685_eM_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", true));
			return PlayState.CONTINUE;
		}
		if (event.isMoving() && !func_233570_aj_() && !func_233685_eM_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("fly", true));
			return PlayState.CONTINUE;
		}
		if (func_233685_eM_()) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", true));
			return PlayState.CONTINUE;
		}
		event.getController().setAnimation(new AnimationBuilder().addAnimation("sit", true));
		return PlayState.CONTINUE;
	}

	/**
	 * The dragon takes no fall damage.
	 */
	@Override
	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	@Override
	protected int func_225508_e_(float distance, float damageMultiplier)
    {
        return 0;
    }

	public AnimationFactory getFactory() {
		return this.factory;
	}

	@Nullable
	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return null;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SITTING, false);
	}

	@Override
	public Team func_96124_cp() {
		return super.func_96124_cp();
	}


	/**
	 * The first passenger, or null when there is none. func_213352_e treats null as not being
	 * ridden.
	 */
	public Entity func_184179_bs() {
		return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
	}

	@Override
	public void func_213352_e(Vector3d travelVector) {
		if (this.func_70089_S()) {
			// Rider steering needs func_184207_aI, the tamed state and a passenger all at once.
			// Otherwise the default travel runs with the given vector, and a dead dragon does not
			// travel at all.
			if (this.func_184207_aI() && this.func_70909_n() && this.func_184179_bs() != null) {
				LivingEntity livingentity = (LivingEntity) this.func_184179_bs();
				// The dragon takes the rider's field_70177_z for all its rotation fields here and
				// half the rider's field_70125_A, so a rider looking 40 down tilts it by 20.
				this.field_70177_z = livingentity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = livingentity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = this.field_70761_aq;
				// Sideways input is halved while forward input passes through unchanged, so a full
				// strafe of 1.0 becomes 0.5.
				float sideways = livingentity.field_70702_br * 0.5F;
				float forward = livingentity.field_191988_bg;

				// In the air the rider steers much faster than on the ground
				if (this.func_184179_bs() != null && !this.func_233570_aj_()) {
					this.func_70659_e(
							(float) this.func_233637_b_(Attributes.field_233821_d_) * 30.0F);
					// The vertical input is the rider's negated pitch over 90, which keeps it
					// between -1 and 1. A pitch of 45 gives -0.5, and looking straight up gives 1.
					super.func_213352_e(new Vector3d(sideways, (-this.func_184188_bt().get(0).field_70125_A) / 90, forward));

				} else if (this.func_184179_bs() != null && this.func_233570_aj_()) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					super.func_213352_e(new Vector3d(sideways, (-this.func_184188_bt().get(0).field_70125_A) / 90, forward));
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
		super.func_70071_h_();
		// counter gains one at the end of every tick and one more on a tick that sets a wander
		// point. A tick starting at 29 can therefore end at 31, and the >= test still wraps it.
		if (counter >= 30) {
			counter = 0;
		}
		// A wild dragon flies up towards targets above it and lands otherwise
		if (this.func_70638_az() != null && !this.func_70909_n()) {
			// A target more than one block above turns off gravity, drops the path and aims the
			// move helper at the target's x and z, but 20 blocks above the dragon's own y. A
			// dragon at y 64 chasing a target at y 66 aims at y 84.
			if (this.func_70638_az().func_226278_cu_() > this.func_226278_cu_() + 1.0) {
				this.func_189654_d(true);
				this.field_70699_by.func_75499_g();
				this.func_70605_aq().func_75642_a(this.func_70638_az().func_226277_ct_(),
						this.func_226278_cu_() + 20, this.func_70638_az().func_226281_cx_(), 1);
				this.func_70657_f(0.2F);
			} else if ((!this.func_233570_aj_() && (this.func_70638_az().func_226278_cu_() == this.func_226278_cu_() + 1
					|| this.func_70638_az().func_226278_cu_() == this.func_226278_cu_() + 0 || this.func_70638_az()
							.func_226278_cu_() < this.func_226278_cu_()))&& this.func_184179_bs() == null ) {
				this.func_189654_d(false);
				this.field_70699_by.func_75499_g();
				this.func_70657_f(0.0F);
				this.shouldFly = false;
			}

		} 
		
		if (this.func_70638_az() != null && !this.func_70909_n()) {
			// On each tick that a wild dragon has a target, it breaks blocks around its box and
			// clears its path, so paths set by the goals do not carry over to the next tick.
			this.destroyBlocksInAABB(this.func_174813_aQ());
			this.field_70699_by.func_75499_g();
		} else if (this.func_70638_az() == null && !this.func_70909_n()) {
			// A wild dragon with no target turns gravity off every tick and switches to air
			// wandering.
			this.shouldFly = true;
			this.func_70657_f(0.0F);
			this.field_70699_by.func_75499_g();
			this.func_189654_d(true);
		}
		// Pick a random nearby point to wander to while flying
		if (this.shouldFly && this.field_70765_h.func_75640_a() && counter == 0 && this.func_70638_az() == null) {
			this.field_70699_by.func_75499_g();
			Random rand = this.func_70681_au();
			double x = this.func_226277_ct_() + ((rand.nextFloat() * 2.0F) - 1.0F) * 5.0D;
			double y;
			// Each point lies within 5 blocks on x and z. Below y 100 the vertical offset spans -5
			// to +10; at 100 or above it spans -5 to 0. A random value of 0.5 therefore gives +2.5
			// low down and -2.5 high up.
			if (this.func_226278_cu_() < 100) {
				y = this.func_226278_cu_() + ((rand.nextFloat() * 3.0F) - 1.0F) * 5.0D;
			} else {
				y = this.func_226278_cu_() + ((rand.nextFloat() * 1.0F) - 1.0F) * 5.0D;
			}
			double z = this.func_226281_cx_() + ((rand.nextFloat() * 2.0F) - 1.0F) * 5.0D;
			this.func_70605_aq().func_75642_a(x, y, z, 1);
			counter++;
		} else if (this.shouldFly && !this.field_70765_h.func_75640_a() && this.func_70638_az() == null) {

			Random rand = this.func_70681_au();
			double x = this.func_226277_ct_() + ((rand.nextFloat() * 2.0F) - 1.0F) * 5.0D;
			double y;
			if (this.func_226278_cu_() < 100) {
				y = this.func_226278_cu_() + ((rand.nextFloat() * 3.0F) - 1.0F) * 5.0D;
			} else {
				y = this.func_226278_cu_() + ((rand.nextFloat() * 1.0F) - 1.0F) * 5.0D;
			}
			double z = this.func_226281_cx_() + ((rand.nextFloat() * 2.0F) - 1.0F) * 5.0D;
			this.func_70605_aq().func_75642_a(x, y, z, 1);
			counter++;
		}

		counter++;
	}

	// Breaks the blocks around the given box; returns whether any block could not be broken
	private boolean destroyBlocksInAABB(AxisAlignedBB area) {
		// The scan widens the box by one block on x, z and upward, but adds no layer below the
		// box's bottom. A box from x 10.2 to 12.8 covers columns 9 through 13.
		int minX = MathHelper.func_76128_c(area.field_72340_a - 1.0D);
		int minY = MathHelper.func_76128_c(area.field_72338_b);
		int minZ = MathHelper.func_76128_c(area.field_72339_c - 1.0D);
		int maxX = MathHelper.func_76128_c(area.field_72336_d + 1.0D);
		int maxY = MathHelper.func_76128_c(area.field_72337_e + 1.0D);
		int maxZ = MathHelper.func_76128_c(area.field_72334_f + 1.0D);
		boolean blocked = false;
		boolean destroyed = false;

		for (int x = minX; x <= maxX; ++x) {
			for (int y = minY; y <= maxY; ++y) {
				for (int z = minZ; z <= maxZ; ++z) {
					BlockPos blockpos = new BlockPos(x, y, z);
					BlockState blockstate = this.field_70170_p.func_180495_p(blockpos);
					Block block = blockstate.func_177230_c();
					// Air and blocks of Material.field_151581_o are passed over without counting
					// as blocked.
					if (!blockstate.isAir(this.field_70170_p, blockpos) && blockstate.func_185904_a() != Material.field_151581_o) {
						// A block the Forge hook refuses, or one in tag field_219754_W, marks the
						// result blocked and is left standing.
						if (!ForgeHooks.canEntityDestroy(this.field_70170_p, blockpos, this)
								|| BlockTags.field_219754_W.func_230235_a_(block)) {
							blocked = true;
							continue;
						}
						// The destroy call comes first so that it runs on every block. If destroyed
						// came first, the || would skip destroying once anything had already
						// broken.
						destroyed = this.field_70170_p.func_217377_a(blockpos, false)
								|| destroyed;
					}
				}
			}
		}

		if (destroyed) {
			// After any break, world event 2008 fires once at a random spot in the scanned range.
			// Each nextInt bound adds 1 so that the maximum coordinate can be chosen.
			BlockPos effectPos = new BlockPos(minX + this.field_70146_Z.nextInt(maxX - minX + 1),
					minY + this.field_70146_Z.nextInt(maxY - minY + 1), minZ + this.field_70146_Z.nextInt(maxZ - minZ + 1));
			this.field_70170_p.func_217379_c(2008, effectPos, 0);
		}

		return blocked;
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// This key must match the one written by func_213281_b below.
		this.func_233687_w_(compound.func_74767_n("isSitting"));
		// counter is not stored, so a loaded dragon starts its wander timing at 0.
		this.shouldFly = compound.func_74767_n("shouldFly");
		// A dragon read back tamed gets the tamed goals, as taming gives them.
		if (this.func_70909_n()) {
			this.func_184651_r();
		}
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74757_a("isSitting", this.func_233685_eM_());
		compound.func_74757_a("shouldFly", this.shouldFly);
	}

	@Override
	public boolean func_70909_n() {
		return super.func_70909_n();
	}

	@SuppressWarnings("unused")
	public ActionResultType tame(PlayerEntity player, Hand hand) {
		// On the client nothing changes and CONSUME is returned; the server does the taming.
		if (this.field_70170_p.field_72995_K) {
			return ActionResultType.CONSUME;
		} else {
			if (!player.field_71075_bZ.field_75098_d) {
			}

			// Taming goes ahead only when ForgeEventFactory.onAnimalTame returns false; SUCCESS is
			// returned either way.
			if (!ForgeEventFactory.onAnimalTame(this, player)) {
				super.func_193101_c(player);
				this.field_70699_by.func_75499_g();
				this.func_70624_b(null);
				this.field_70170_p.func_72960_a(this, (byte) 7);
				// The sitting flag is flipped, so a dragon tamed while standing ends up sitting.
				this.func_233687_w_(!this.func_233685_eM_());
				// func_193101_c has just set the tamed state, so this run takes the tamed branch
				// and swaps the target goals.
				this.func_184651_r();
			}

			return ActionResultType.SUCCESS;

		}
	}

	@Override
	@SuppressWarnings({ "unused", "deprecation" })
	public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		Item item = itemstack.func_77973_b();
		// The branches are tried in order, so the commander item comes first, and a tamed owner
		// holding the food grows the dragon instead of mounting it.
		if (this.func_70909_n() && !this.field_70170_p.field_72995_K
				&& hand == Hand.MAIN_HAND && item == ItemInit.DRAGON_COMMANDER.get()) {
			ActionResultType actionresulttype = super.func_230254_b_(player, hand);
			// This needs super's result to fail func_226246_a_ or the player to pass
			// func_152114_e. Each use then cycles the dragon: standing goes flying with sitting
			// cleared, flying lands and the sit flag flips to sitting, and sitting stands up.
			// Every step clears the path and the target.
			if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && this.shouldFly == true) {
				this.shouldFly = false;
				this.func_189654_d(false);
				this.func_233687_w_(!this.func_233685_eM_());
				this.field_70703_bu = false;
				this.field_70699_by.func_75499_g();
				this.func_70624_b(null);
				return ActionResultType.SUCCESS;
			} else if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && this.shouldFly == false && !this.func_233685_eM_()) {
				this.func_189654_d(true);
				this.func_233687_w_(false);
				this.field_70703_bu = false;
				this.field_70699_by.func_75499_g();
				this.func_70624_b(null);
				this.shouldFly = true;
				return ActionResultType.SUCCESS;
			} else if ((!actionresulttype.func_226246_a_() || this.func_152114_e(player)) && this.shouldFly == false && this.func_233685_eM_()) {
				this.shouldFly = false;
				this.func_189654_d(false);
				this.func_233687_w_(!this.func_233685_eM_());
				this.field_70703_bu = false;
				this.field_70699_by.func_75499_g();
				this.func_70624_b(null);
				return ActionResultType.SUCCESS;
             }
		} else if (item == ItemInit.JUVENILE_DRAGON_FOOD.get() && this.func_70909_n() && !this.field_70170_p.field_72995_K) {
			// Grows into a teenage dragon tamed by the same player
			TeenageDragonEntity teenageDragonEntity = EntityTypeInit.TEENAGE_DRAGON.get().func_200721_a(field_70170_p);
			teenageDragonEntity.func_70012_b(this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), this.field_70177_z, this.field_70125_A);
			this.field_70170_p.func_217376_c(teenageDragonEntity);
			teenageDragonEntity.tame(player, hand);
			this.func_70106_y();
			// One item is used up unless the player's field_75098_d ability is set.
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}
			return ActionResultType.SUCCESS;
		} else if (item == Items.field_151153_ao && this.func_70909_n()) {
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}
			this.func_70691_i(15.0F);
			return ActionResultType.SUCCESS;
		} else if (this.func_70909_n() && !this.field_70170_p.field_72995_K
				&& hand == Hand.MAIN_HAND && func_152114_e(player)) {
			// After mounting, the call still falls through to super below.
			mountTo(player);
		}
		return super.func_230254_b_(player, hand);
	}
	/**
	 * Prepares the dragon for riding: gravity goes off as for takeoff, and sitting, target and
	 * path are cleared. shouldFly is cleared so the wander code in func_70071_h_, which needs it,
	 * does not steer the dragon. Only the server seats the player, after giving the player the
	 * dragon's rotation.
	 */
	protected void mountTo(PlayerEntity player) {
	 		this.func_189654_d(true);
            this.func_233687_w_(false);
            this.field_70703_bu = false;
            this.field_70699_by.func_75499_g();
            this.func_70624_b(null);
            this.shouldFly = false;
            if (!this.field_70170_p.field_72995_K) {
            	player.field_70177_z = this.field_70177_z;
            	player.field_70125_A = this.field_70125_A;
            	player.func_184220_m(this);
	 		}
	 }
	/**
	 * Fires one projectile built from the JUVENILE_DRAGON_PROJECTILE item. func_184224_h is set
	 * false first and set true again on about a quarter of calls.
	 */
	public void attackEntityWithRangedAttack(LivingEntity target) {
		this.getEntity().func_184224_h(false);
		double dx = target.func_226277_ct_() - this.func_226277_ct_();
		// The aim point is a third of the way up the target, and 0.2 of the horizontal distance
		// minus 1 is added to the rise. A target 10 blocks off at the same height gets an extra
		// rise of 1.
		double dy = target.func_226283_e_(0.3333333333333333D) - this.func_226278_cu_();
		double dz = target.func_226281_cx_() - this.func_226281_cx_();
		double dist = MathHelper.func_76133_a(dx * dx + dz * dz);
		ExheristaffProjectileEntity exheristaffProjectileEntity = new ExheristaffProjectileEntity(this,this.field_70170_p);
		exheristaffProjectileEntity.func_213884_b(ItemInit.JUVENILE_DRAGON_PROJECTILE.get().func_190903_i());
		// Speed is 1.6, and inaccuracy is 14 minus four times func_151525_a, so 6 when it returns
		// 2.
		exheristaffProjectileEntity.func_70186_c(dx, dy + dist * 0.2F - 1.0D, dz, 1.6F, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4);
		this.field_70170_p.func_217376_c(exheristaffProjectileEntity);
		double rand = Math.random();
         if (rand < 0.25) {
        	this.getEntity().func_184224_h(true);
         }
	}

	      // Plays the dragon's own sounds and fires a volley at the current target
	      protected SoundEvent func_184639_G(){
	      double rand = Math.random();
	      // Every path returns SILENCE, so the sounds heard come from the func_184185_a calls
	      // here. About 30% of calls play the first ambient sound and stop. The rest, when a
	      // target exists, play the second sound and fire five projectiles at once.
	      if (rand <= 0.3 ){
	          this.func_184185_a(ModSoundEvents.JUVENILE_DRAGON_AMBIENT1.get(), 1.0F, 1.0F);
	          return ModSoundEvents.SILENCE.get();
	      }
	      if (this.func_70638_az() != null) {
	          this.func_184185_a(ModSoundEvents.JUVENILE_DRAGON_AMBIENT2.get(), 1.0F, 1.0F);
	        	attackEntityWithRangedAttack(this.func_70638_az());
	        	attackEntityWithRangedAttack(this.func_70638_az());
	        	attackEntityWithRangedAttack(this.func_70638_az());
	        	attackEntityWithRangedAttack(this.func_70638_az());
	        	attackEntityWithRangedAttack(this.func_70638_az());
		          return ModSoundEvents.SILENCE.get();
	      }
	      this.func_184185_a(ModSoundEvents.SILENCE.get(), 1.0F, 1.0F);
		   return ModSoundEvents.SILENCE.get();
	}
	      @Override
	      @Nullable
	  	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
	  		// The hit sound is played here directly, and super's sound is still returned to the
	  		// caller.
	  		this.func_184185_a(ModSoundEvents.JUVENILE_DRAGON_HIT.get(), 1.0F, 1.0F);
	  		return super.func_184601_bQ(damageSourceIn);
	  	}

	  	@Override
	  	@Nullable
	  	protected SoundEvent func_184615_bR() {
	  		// Plays the same hit sound at volume 2.0 before returning super's sound.
	  		this.func_184185_a(ModSoundEvents.JUVENILE_DRAGON_HIT.get(), 2.0F, 1.0F);
	  		return super.func_184615_bR();
	  	}
	
}
