/*
 * Defines a horizontally facing block that carries a CraftingHandTile, opens a
 * CraftingHandContainer screen when used, and gives off BLACK_PARTICLE effects. The state builder
 * registers field_185512_D, which func_196258_a then fills in from the placement context. On use,
 * the server side checks for the tile and builds an anonymous container provider that captures
 * world and position. It hands that provider to NetworkHooks.openGui.
 */
package com.brasavio.darg.common.blocks;

import com.brasavio.darg.common.containers.CraftingHandContainer;
import com.brasavio.darg.common.tileentities.CraftingHandTile;
import com.brasavio.darg.common.tileentities.ModTileEntities;
import com.brasavio.darg.core.init.ParticleInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public class CraftingHand extends HorizontalBlock {

    public CraftingHand(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Without registering field_185512_D here, func_196258_a could not set that property on
        // the block's states.
        builder.func_206894_a(field_185512_D);
    }

    @Nullable
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Starts from the default state and sets field_185512_D to what func_176734_d returns for
        // the context's func_195992_f() value.
        return this.func_176223_P().func_206870_a(field_185512_D, context.func_195992_f().func_176734_d());
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        // The cast to ServerPlayerEntity below relies on this branch running only where
        // func_201670_d() is false. The other side returns SUCCESS without doing anything else.
        if (!world.func_201670_d()) {
            TileEntity tileEntity = world.func_175625_s(pos);
            // If the tile at pos is missing or of another type, an exception stops the interaction
            // instead of opening a screen with no backing tile.
            if(!(tileEntity instanceof CraftingHandTile)) {
                throw new IllegalStateException("Our container provider is missing");
            }

            INamedContainerProvider containerProvider = createContainerProvider(world, pos);
            // The tile's func_174877_v position is sent as extra data with the open request, so
            // the receiving side can find the same block.
            NetworkHooks.openGui(((ServerPlayerEntity) player), containerProvider, tileEntity.func_174877_v());
        }
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // A particle spawns only when the random float exceeds 0.25, about three calls in four
        // (0.3 spawns, 0.2 does not). The first and third coordinates get random offsets in [0,1),
        // and the second is raised by 0.6. The velocity is -0.05 on the second axis only.
        if(0.25F < rand.nextFloat())
            worldIn.func_195594_a(ParticleInit.BLACK_PARTICLE.get(), pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + 0.6, pos.func_177952_p() + rand.nextDouble(), 0, -0.05, 0);
        // The superclass call runs whether or not a particle spawned.
        super.func_180655_c(stateIn, worldIn, pos, rand);
    }

    private INamedContainerProvider createContainerProvider(World worldIn, BlockPos pos){
        // Captures worldIn and pos, so createMenu can build the container for this block later,
        // when it is asked for.
        return new INamedContainerProvider() {
            @Override
            public ITextComponent func_145748_c_() {
                // Screen title, given as a translation key resolved on display.
                return new TranslationTextComponent("screen.darg.crafting_hand");
            }

            @Nullable
            @Override
            public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                // The window id comes from the caller and must be passed through unchanged.
                return new CraftingHandContainer(windowId, worldIn, pos, playerInventory, playerEntity);
            }
        };
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        // Returning true makes createTileEntity get called for this block.
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Creates a new tile through the type held by the ModTileEntities registry object, so that
        // type must already be registered.
        return ModTileEntities.CRAFTING_HAND_TILE.get().func_200968_a();
    }
}
