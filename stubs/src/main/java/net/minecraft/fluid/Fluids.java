// Stand-in for the game's Fluids: none, and water.
package net.minecraft.fluid;

public class Fluids {
    public static final Fluid field_204540_a = new Fluid();
    public static final Fluid field_204541_a = new Fluid();
}
