// Stand-in for the game's SheepEntity (with Forge's shearing): sheared state, its swim and panic goals.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class SheepEntity extends AnimalEntity implements IForgeShearable {
    private boolean sheared;

    public SheepEntity(EntityType<? extends SheepEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // The game adds more goals after these, such as eating grass.
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.25D));
    }

    public boolean func_70892_o() {
        return sheared;
    }

    public void func_70893_e(boolean sheared) {
        this.sheared = sheared;
    }

    public void func_230263_a_(SoundCategory category) {
        // Unlike the game, only sets the flag: no sound, no wool.
        this.func_70893_e(true);
    }

    @Override
    public boolean isShearable(ItemStack item, World world, BlockPos pos) {
        return this.func_70089_S() && !this.func_70892_o() && !this.func_70631_g_();
    }

    @Override
    public SheepEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return (SheepEntity) this.func_200600_R().func_200721_a(world);
    }
}
