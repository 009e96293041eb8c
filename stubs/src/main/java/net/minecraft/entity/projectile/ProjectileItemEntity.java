// Stand-in for the game's ProjectileItemEntity: a thrown entity that carries an item and is drawn as it.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity implements IRendersAsItem {
    private ItemStack item = ItemStack.field_190927_a;

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world) {
        super(type, world);
    }

    public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world) {
        super(type, shooter, world);
    }

    /**
     * The stack is kept in a plain field, not in synced entity data, and is stored even when it is
     * the default item.
     */
    public void func_213884_b(ItemStack stack) {
        this.item = stack.func_77946_l();
        this.item.func_190920_e(1);
    }

    protected abstract Item func_213885_i();

    @Override
    public ItemStack func_184543_l() {
        return item.func_190926_b() ? new ItemStack(this.func_213885_i()) : item;
    }
}
