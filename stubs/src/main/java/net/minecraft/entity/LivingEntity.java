// Stand-in for the game's LivingEntity: attributes from the map registered for its type (creating one
// without a map fails), health, active effects ticked each tick, held and worn stacks, revenge target,
// damage with hurt and death sounds, death and experience, and travel.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
    private final AttributeModifierMap attributes;
    private final Map<Effect, EffectInstance> field_70713_bf = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private float health;
    private float absorption;
    private LivingEntity field_70755_b;
    protected PlayerEntity field_70717_bb;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    public float field_70761_aq;
    public float field_70721_aZ;
    public float field_184619_aG;
    public float field_70759_as;
    protected boolean field_70703_bu;
    private float field_70746_aG;
    private ItemStack field_184627_bm = ItemStack.field_190927_a;
    private Hand activeHand;
    protected int field_184628_bn;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        this.attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
        this.health = (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    @Override
    protected void func_70088_a() {
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_)
                .func_233814_a_(Attributes.field_233827_j_);
    }

    public double func_233637_b_(Attribute attribute) {
        return attributes.func_233804_a_(attribute);
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    public void func_70691_i(float amount) {
        if (this.func_110143_aJ() > 0.0F) {
            this.func_70606_j(this.func_110143_aJ() + amount);
        }
    }

    public void func_110149_m(float amount) {
        this.absorption = Math.max(0.0F, amount);
    }

    public float func_110139_bj() {
        return absorption;
    }

    @Override
    public boolean func_70089_S() {
        return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
    }

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_190631_cK() {
        return true;
    }

    public boolean func_70631_g_() {
        return false;
    }

    // Effects

    public boolean func_195064_c(EffectInstance instance) {
        // Unlike the game, this stub neither asks whether the effect may apply nor merges it into
        // the held one; it stores the new instance itself.
        EffectInstance current = field_70713_bf.get(instance.func_188419_a());
        if (current == null || instance.func_76458_c() > current.func_76458_c()
                || (instance.func_76458_c() == current.func_76458_c() && instance.func_76459_b() > current.func_76459_b())) {
            field_70713_bf.put(instance.func_188419_a(), instance);
            return true;
        }
        return false;
    }

    public boolean func_70644_a(Effect effect) {
        return field_70713_bf.containsKey(effect);
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) {
        return field_70713_bf.get(effect);
    }

    public Collection<EffectInstance> func_70651_bq() {
        return field_70713_bf.values();
    }

    protected void func_70679_bo() {
        Iterator<EffectInstance> iterator = new ArrayList<>(field_70713_bf.values()).iterator();
        while (iterator.hasNext()) {
            EffectInstance instance = iterator.next();
            if (!instance.func_76455_a(this, () -> { })) {
                field_70713_bf.remove(instance.func_188419_a(), instance);
            }
        }
    }

    @Override
    public void func_70071_h_() {
        // A tick here only runs the base tick and effects; the game's also runs movement, AI and
        // the rest.
        super.func_70071_h_();
        if (!this.field_70170_p.field_72995_K) {
            this.func_70679_bo();
        }
    }

    // Held and worn stacks

    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public Iterable<ItemStack> func_184209_aF() {
        List<ItemStack> stacks = new ArrayList<>();
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            stacks.add(this.func_184582_a(slot));
        }
        return stacks;
    }

    public ItemStack func_184586_b(Hand hand) {
        return this.func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        this.func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    public ItemStack func_184614_ca() {
        return this.func_184586_b(Hand.MAIN_HAND);
    }

    public void func_184598_c(Hand hand) {
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && !this.func_184587_cr()) {
            this.field_184627_bm = stack;
            this.activeHand = hand;
            this.field_184628_bn = stack.func_77973_b().func_77626_a(stack);
        }
    }

    public boolean func_184587_cr() {
        return !field_184627_bm.func_190926_b();
    }

    public ItemStack func_184607_cu() {
        return field_184627_bm;
    }

    public Hand func_184600_cs() {
        return activeHand;
    }

    public int func_184605_cv() {
        return field_184628_bn;
    }

    public void func_213334_d(Hand hand) {
        this.field_70170_p.func_72960_a(this, (byte) (hand == Hand.MAIN_HAND ? 47 : 48));
    }

    public void func_213361_c(EquipmentSlotType slot) {
        this.func_213334_d(slot == EquipmentSlotType.OFFHAND ? Hand.OFF_HAND : Hand.MAIN_HAND);
    }

    // Targets

    @Nullable
    public LivingEntity func_70643_av() {
        return field_70755_b;
    }

    public void func_70604_c(@Nullable LivingEntity target) {
        this.field_70755_b = target;
    }

    // Damage and death

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.field_70170_p.field_72995_K || this.func_180431_b(source) || this.func_110143_aJ() <= 0.0F) {
            return false;
        }
        // Unlike the game's, this applies no armour, absorption, shields, knockback or brief
        // post-hit immunity: the full amount comes off health.
        this.func_70606_j(this.func_110143_aJ() - amount);
        // The game plays the hurt sound only when the hit does not kill; here a killing hit plays
        // both sounds.
        SoundEvent hurt = this.func_184601_bQ(source);
        if (hurt != null) {
            this.func_184185_a(hurt, this.func_70599_aP(), this.func_70647_i());
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof LivingEntity && attacker != this) {
            this.func_70604_c((LivingEntity) attacker);
            if (attacker instanceof PlayerEntity) {
                this.field_70717_bb = (PlayerEntity) attacker;
            }
        }
        if (this.func_110143_aJ() <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    public void func_70645_a(DamageSource cause) {
        SoundEvent death = this.func_184615_bR();
        if (death != null) {
            this.func_184185_a(death, this.func_70599_aP(), this.func_70647_i());
        }
        // The game drops loot, splits experience into several orbs and removes the body after a
        // death animation; this stub spawns one orb and removes it at once.
        if (this.field_70717_bb != null && !this.field_70170_p.field_72995_K) {
            int experience = this.func_70693_a(this.field_70717_bb);
            if (experience > 0) {
                this.field_70170_p.func_217376_c(new ExperienceOrbEntity(this.field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), experience));
            }
        }
        this.func_70106_y();
    }

    protected int func_70693_a(PlayerEntity player) {
        return 0;
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187543_bD;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187541_bC;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + (this.func_70631_g_() ? 1.5F : 1.0F);
    }

    public boolean func_225503_b_(float distance, float damageMultiplier) {
        int damage = this.func_225508_e_(distance, damageMultiplier);
        return damage > 0 && this.func_70097_a(DamageSource.field_76377_j, damage);
    }

    protected int func_225508_e_(float distance, float damageMultiplier) {
        // The game also subtracts jump boost's amplifier plus one; here a 5.5 block fall at
        // multiplier 1 gives ceil(2.5) = 3.
        return (int) Math.ceil((distance - 3.0F) * damageMultiplier);
    }

    public boolean func_213373_a(double x, double y, double z, boolean particleEffects) {
        // Always succeeds here; the game looks for ground below, refuses a colliding spot and
        // returns false.
        this.func_70634_a(x, y, z);
        return true;
    }

    // Movement

    public float func_70689_ay() {
        return field_70746_aG;
    }

    public void func_70659_e(float speed) {
        this.field_70746_aG = speed;
    }

    public void func_70657_f(float amount) {
        this.field_70701_bs = amount;
    }

    /** Moves by the input turned by the yaw and scaled by the move speed; without gravity it also rises by the input's y. */
    public void func_213352_e(Vector3d travelVector) {
        float yaw = this.field_70177_z * ((float) Math.PI / 180F);
        double strafe = travelVector.field_72450_a;
        double forward = travelVector.field_72449_c;
        double dx = strafe * Math.cos(yaw) - forward * Math.sin(yaw);
        double dz = forward * Math.cos(yaw) + strafe * Math.sin(yaw);
        double dy = this.func_189652_ae() ? travelVector.field_72448_b : 0.0D;
        Vector3d motion = new Vector3d(dx, dy, dz).func_186678_a(this.func_70689_ay());
        this.func_213317_d(motion);
        this.func_213315_a(motion);
    }

    /** Swings the limbs by how far the entity moved across the ground since the last tick. */
    public void func_233629_a_(LivingEntity entity, boolean flying) {
        // The flying flag is ignored; when it is set, the game also counts vertical movement.
        double dx = entity.func_226277_ct_() - entity.field_70169_q;
        double dz = entity.func_226281_cx_() - entity.field_70166_s;
        float moved = Math.min(1.0F, (float) Math.sqrt(dx * dx + dz * dz) * 4.0F);
        entity.field_70721_aZ += (moved - entity.field_70721_aZ) * 0.4F;
        entity.field_184619_aG += entity.field_70721_aZ;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // Only health is saved; the game also writes absorption, attributes, active effects and
        // more.
        compound.func_74776_a("Health", this.func_110143_aJ());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        if (compound.func_74764_b("Health")) {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
    }
}
