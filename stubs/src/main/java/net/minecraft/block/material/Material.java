// Stand-in for the game's Material: whether a block of it blocks movement.
package net.minecraft.block.material;

/**
 * The game's Material also has liquid, solid, flammable and replaceable flags and a map colour.
 */
public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151573_f = new Material(true);
    public static final Material field_151584_j = new Material(true);
    public static final Material field_151590_u = new Material(true);
    public static final Material field_151578_c = new Material(true);

    private final boolean blocksMovement;

    public Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
