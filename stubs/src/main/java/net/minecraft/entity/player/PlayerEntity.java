// Stand-in for the game's PlayerEntity: inventory, abilities, cooldowns, the held item, attacking with
// it, right-clicking an entity, dropping a stack, the container it has open; each tick it ticks the
// items it carries.
package net.minecraft.entity.player;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Only the attack and the item drop differ from the game here, as the comments below say.
 */
public class PlayerEntity extends LivingEntity {
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    private final CooldownTracker field_184832_bU = new CooldownTracker();
    public Container field_71070_bA;

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public static AttributeModifierMap.MutableAttribute func_234570_el_() {
        return LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D);
    }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? field_71071_by.func_70448_g() : super.func_184582_a(slot);
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
        } else {
            super.func_184201_a(slot, stack);
        }
    }

    public CooldownTracker func_184811_cZ() {
        return field_184832_bU;
    }

    public boolean func_191521_c(ItemStack stack) {
        return field_71071_by.func_70441_a(stack);
    }

    @Override
    public SoundCategory func_184176_by() {
        return SoundCategory.PLAYERS;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        field_184832_bU.func_185144_a();
        field_71071_by.func_70429_k();
    }

    public ActionResultType func_190775_a(Entity entity, Hand hand) {
        ActionResultType result = entity.func_184230_a(this, hand);
        if (result.func_226246_a_()) {
            return result;
        }
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && entity instanceof LivingEntity) {
            return stack.func_111282_a_(this, (LivingEntity) entity, hand);
        }
        return ActionResultType.PASS;
    }

    @Nullable
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        // The traceItem flag is ignored, and the stack drops at the feet with no throw motion. The
        // game tosses it from just below eye height.
        return this.func_70099_a(stack, 0.0F);
    }

    /**
     * Damage is only the attack-damage attribute. The game's attack also applies cooldown scaling,
     * critical hits, knockback, sweeping and enchantment damage bonuses.
     */
    public void func_71059_n(Entity target) {
        float damage = (float) this.func_233637_b_(Attributes.field_233823_f_);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            if (target instanceof LivingEntity) {
                EnchantmentHelper.func_151384_a((LivingEntity) target, this);
            }
            EnchantmentHelper.func_151385_b(this, target);
            ItemStack stack = this.func_184614_ca();
            if (!stack.func_190926_b() && target instanceof LivingEntity) {
                stack.func_77961_a((LivingEntity) target, this);
            }
        }
    }
}
