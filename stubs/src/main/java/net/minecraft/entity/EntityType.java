// Stand-in for the game's EntityType: makes entities through its factory and spawns them at a spot.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<LightningBoltEntity> field_200728_aG = register("lightning_bolt", LightningBoltEntity::new, 0.0F, 0.0F);
    public static final EntityType<ItemEntity> field_200765_E = register("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<TNTEntity> field_200835_au = register("tnt", TNTEntity::new, 0.98F, 0.98F);
    public static final EntityType<ExperienceOrbEntity> field_200752_C = register("experience_orb", ExperienceOrbEntity::new, 0.5F, 0.5F);
    public static final EntityType<PlayerEntity> field_200729_aH = register("player", null, 0.6F, 1.8F);
    /**
     * These types have no factory, so creating one gives null, unlike the game, which builds the
     * animal.
     */
    public static final EntityType<?> field_200737_ac = register("sheep", null, 0.9F, 1.3F);
    public static final EntityType<?> field_200756_av = register("pig", null, 0.9F, 0.9F);
    public static final EntityType<?> field_200762_B = register("horse", null, 1.4F, 1.6F);
    public static final EntityType<?> field_200784_X = register("rabbit", null, 0.4F, 0.5F);
    public static final EntityType<?> field_200795_i = register("chicken", null, 0.4F, 0.7F);
    public static final EntityType<?> field_200796_j = register("cow", null, 0.9F, 1.4F);
    public static final EntityType<?> field_200798_l = register("donkey", null, 1.4F, 1.5F);
    public static final EntityType<?> field_203778_ae = register("llama", null, 0.9F, 1.87F);
    public static final EntityType<?> field_220360_g = register("fox", null, 0.6F, 0.7F);

    private final IFactory<T> factory;
    private final EntitySize size;

    public EntityType(@Nullable IFactory<T> factory, EntitySize size) {
        this.factory = factory;
        this.size = size;
    }

    private static <T extends Entity> EntityType<T> register(String name, IFactory<T> factory, float width, float height) {
        EntityType<T> type = new EntityType<>(factory, EntitySize.func_220314_b(width, height));
        type.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ENTITIES.register(type);
        return type;
    }

    @Nullable
    public T func_200721_a(World world) {
        return factory == null ? null : factory.create(this, world);
    }

    @Nullable
    public T func_220331_a(ServerWorld world, @Nullable CompoundNBT nbt, @Nullable PlayerEntity player, BlockPos pos,
            SpawnReason reason, boolean alignToBottom, boolean offsetIfNeeded) {
        T entity = this.func_200721_a(world);
        if (entity == null) {
            return null;
        }
        // Here the NBT, player, reason and both alignment flags are ignored; the game applies the
        // NBT, offsets the height as asked and runs a mob's initial-spawn setup.
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D,
                world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        world.func_217376_c(entity);
        return entity;
    }

    public EntitySize func_220344_j() {
        return size;
    }

    public ResourceLocation func_220348_g() {
        ResourceLocation name = getRegistryName();
        return new ResourceLocation(name.func_110624_b(), "entities/" + name.func_110623_a());
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private EntitySize size = EntitySize.func_220314_b(0.6F, 1.8F);

        private Builder(IFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The classification is dropped here; the game's type keeps it.
         */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
            return new Builder<>(factory);
        }

        public Builder<T> func_220321_a(float width, float height) {
            this.size = EntitySize.func_220314_b(width, height);
            return this;
        }

        /**
         * The id is unused here; the game uses it to look up a data-fixer type.
         */
        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, size);
        }
    }
}
