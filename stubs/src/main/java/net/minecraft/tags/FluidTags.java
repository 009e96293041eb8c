// Stand-in for the game's FluidTags: the water tag.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
    public static final ITag.INamedTag<Fluid> field_206959_a = new Tag<>("water", Fluids.field_204541_a);
}
