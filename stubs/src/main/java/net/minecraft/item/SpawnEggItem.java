// Stand-in for the game's SpawnEggItem: the egg table by entity type; used on a block it spawns its
// type there, and used on a mob of its own type it spawns a child, where that mob can be one.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> field_195987_b = new IdentityHashMap<>();

    private final EntityType<?> field_195988_c;

    public SpawnEggItem(@Nullable EntityType<?> type, int primaryColor, int secondaryColor, Item.Properties properties) {
        super(properties);
        this.field_195988_c = type;
        if (type != null) {
            field_195987_b.put(type, this);
        }
    }

    @Nullable
    public static SpawnEggItem func_200889_b(@Nullable EntityType<?> type) {
        return field_195987_b.get(type);
    }

    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        // Always the egg's own type; the game lets an "id" in the stack's "EntityTag" pick another
        // type.
        return field_195988_c;
    }

    public boolean func_208077_a(@Nullable CompoundNBT nbt, EntityType<?> type) {
        return func_208076_b(nbt) == type;
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        if (!(world instanceof ServerWorld)) {
            return ActionResultType.SUCCESS;
        }
        ItemStack stack = context.func_195996_i();
        // Unlike the game, a clicked spawner is not set to this type, and the spot is always
        // beside the face.
        BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
        EntityType<?> type = this.func_208076_b(stack.func_77978_p());
        if (type.func_220331_a((ServerWorld) world, stack.func_77978_p(), context.func_195999_j(), pos, SpawnReason.SPAWN_EGG, true, false) != null) {
            stack.func_190918_g(1);
        }
        return ActionResultType.CONSUME;
    }

    public Optional<MobEntity> func_234809_a_(PlayerEntity player, MobEntity mob, EntityType<?> type, ServerWorld world, Vector3d pos, ItemStack stack) {
        if (!this.func_208077_a(stack.func_77978_p(), type)) {
            return Optional.empty();
        }
        MobEntity child = mob instanceof AgeableEntity ? ((AgeableEntity) mob).func_241840_a(world, (AgeableEntity) mob) : (MobEntity) type.func_200721_a(world);
        if (child == null) {
            return Optional.empty();
        }
        child.func_82227_f(true);
        if (!child.func_70631_g_()) {
            return Optional.empty();
        }
        // The game also names the child after a named egg; not here.
        child.func_70012_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c, 0.0F, 0.0F);
        world.func_217376_c(child);
        if (!player.field_71075_bZ.field_75098_d) {
            stack.func_190918_g(1);
        }
        return Optional.of(child);
    }
}
