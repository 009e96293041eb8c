// Stand-in for the game's ItemStack: an item, a count, a tag, and the wear of damageable items.
package net.minecraft.item;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.count += amount;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }

    public int func_77976_d() {
        return func_77973_b().func_77639_j();
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) {
            return field_190927_a;
        }
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) {
            copy.tag = tag.func_74737_b();
        }
        return copy;
    }

    public ItemStack func_77979_a(int amount) {
        int taken = Math.min(amount, count);
        ItemStack split = func_77946_l();
        split.func_190920_e(taken);
        this.func_190918_g(taken);
        return split;
    }

    public boolean func_77942_o() {
        return !func_190926_b() && tag != null && !tag.func_150296_c().isEmpty();
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    @Nullable
    public CompoundNBT func_179543_a(String key) {
        return tag != null && tag.func_74764_b(key) ? tag.func_74775_l(key) : null;
    }

    public CompoundNBT func_190925_c(String key) {
        if (tag != null && tag.func_74764_b(key)) {
            return tag.func_74775_l(key);
        }
        CompoundNBT child = new CompoundNBT();
        func_196082_o().func_218657_a(key, child);
        return child;
    }

    public boolean func_77984_f() {
        return !func_190926_b() && item.func_77645_m();
    }

    public int func_77958_k() {
        return func_77973_b().func_77612_l();
    }

    public int func_77952_i() {
        return tag == null ? 0 : tag.func_74762_e("Damage");
    }

    public void func_196085_b(int damage) {
        func_196082_o().func_74768_a("Damage", Math.max(0, damage));
    }

    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        if (entity.field_70170_p.field_72995_K || !func_77984_f()) {
            return;
        }
        if (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        // Unlike the game, Unbreaking is never rolled here, so every point of amount is added; the
        // break test is then the same, e.g. 237 + 1 on max 238 breaks and resets to 0.
        int damage = func_77952_i() + amount;
        func_196085_b(damage);
        if (damage >= func_77958_k()) {
            onBroken.accept(entity);
            func_190918_g(1);
            func_196085_b(0);
        }
    }

    public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
        return func_77973_b().func_77659_a(world, player, hand);
    }

    public ActionResultType func_196084_a(ItemUseContext context) {
        return func_77973_b().func_195939_a(context);
    }

    public ActionResultType func_111282_a_(PlayerEntity player, LivingEntity entity, Hand hand) {
        return func_77973_b().func_111207_a(this, player, entity, hand);
    }

    public void func_77961_a(LivingEntity target, PlayerEntity attacker) {
        func_77973_b().func_77644_a(this, target, attacker);
    }

    public void func_77945_a(World world, Entity entity, int slot, boolean selected) {
        if (!func_190926_b()) {
            func_77973_b().func_77663_a(this, world, entity, slot, selected);
        }
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        ListNBT list = func_196082_o().func_150295_c("Enchantments", 10);
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        entry.func_74777_a("lvl", (short) level);
        list.add(entry);
        tag.func_218657_a("Enchantments", list);
    }

    public ListNBT func_77986_q() {
        return tag == null ? new ListNBT() : tag.func_150295_c("Enchantments", 10);
    }

    public boolean func_82837_s() {
        return tag != null && tag.func_74775_l("display").func_74764_b("Name");
    }

    /**
     * Unlike the game, the stored Name is shown as raw text instead of parsed as a JSON text
     * component, and the fallback is the literal translation key rather than a translated one.
     */
    public ITextComponent func_200301_q() {
        return func_82837_s() ? new StringTextComponent(tag.func_74775_l("display").func_74779_i("Name"))
                : new StringTextComponent(func_77973_b().func_77667_c(this));
    }

    public CompoundNBT func_77955_b(CompoundNBT nbt) {
        nbt.func_74778_a("id", String.valueOf(func_77973_b().getRegistryName()));
        nbt.func_74774_a("Count", (byte) func_190916_E());
        if (tag != null) {
            nbt.func_218657_a("tag", tag.func_74737_b());
        }
        return nbt;
    }

    public static ItemStack func_199557_a(CompoundNBT nbt) {
        // A malformed id throws here; the game catches that and returns the empty stack.
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
        if (item == null) {
            return field_190927_a;
        }
        ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"));
        if (nbt.func_74764_b("tag")) {
            stack.tag = nbt.func_74775_l("tag").func_74737_b();
        }
        return stack;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() && b.func_190926_b();
        }
        // When a has no tag, b with an empty tag counts as equal here; the game treats a missing
        // tag and an empty one as different.
        return a.item == b.item && a.count == b.count
                && (a.tag == null ? b.tag == null || b.tag.func_150296_c().isEmpty() : a.tag.equals(b.tag));
    }

    @Override
    public String toString() {
        return func_190916_E() + " " + func_77973_b();
    }
}
