// Stand-in for the game's MobEntity: goal and target selectors (goals are stored, not run), attack
// target, move controller and navigator, leash, the public ambient-sound path, melee and interaction.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    private LivingEntity field_70696_bz;
    private Entity field_110168_bw;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = new PathNavigator(this, world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    protected void func_184651_r() {
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233819_b_, 16.0D)
                .func_233814_a_(Attributes.field_233824_g_);
    }

    @Nullable
    public LivingEntity func_70638_az() {
        return field_70696_bz;
    }

    public void func_70624_b(@Nullable LivingEntity target) {
        this.field_70696_bz = target;
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    protected void func_70619_bc() {
    }

    public boolean func_213397_c(double distanceToClosestPlayer) {
        return true;
    }

    protected ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    public boolean func_184652_a(PlayerEntity player) {
        // The game also refuses a lead for hostile (IMob) mobs; this checks only the leash.
        return !this.func_110167_bD();
    }

    public void func_110162_b(Entity holder, boolean sendAttachNotification) {
        // Only stores the holder, ignoring sendAttachNotification; the game also sends the attach
        // packet and stops riding.
        this.field_110168_bw = holder;
    }

    public boolean func_110167_bD() {
        return field_110168_bw != null;
    }

    @Nullable
    public Entity func_110166_bE() {
        return field_110168_bw;
    }

    @Override
    public final ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        if (!this.func_70089_S()) {
            return ActionResultType.PASS;
        }
        // The game handles leads first (unleashing by the holder, tying a new lead) before this
        // call.
        return this.func_230254_b_(player, hand);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public void func_213406_a(PlayerEntity player, MobEntity child) {
    }

    public void func_82227_f(boolean child) {
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }

    public void func_70642_aH() {
        SoundEvent sound = this.func_184639_G();
        if (sound != null) {
            this.func_184185_a(sound, this.func_70599_aP(), this.func_70647_i());
        }
    }

    public boolean func_70652_k(Entity target) {
        // Damage is the attack_damage attribute alone; the game adds enchantment bonus, knockback
        // and fire aspect.
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (target instanceof LivingEntity) {
                EnchantmentHelper.func_151384_a((LivingEntity) target, this);
            }
            EnchantmentHelper.func_151385_b(this, target);
        }
        return hit;
    }
}
