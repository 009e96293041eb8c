// Stand-in for the game's PlayerAbilities: creative mode.
package net.minecraft.entity.player;

public class PlayerAbilities {
    public boolean field_75098_d;
}
