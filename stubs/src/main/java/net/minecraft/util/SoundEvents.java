// Stand-in for the game's SoundEvents: the vanilla sounds the mod and the stand-in play.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187534_aX = register("entity.enderman.teleport");
    public static final SoundEvent field_187538_aa = register("entity.chicken.step");
    public static final SoundEvent field_187635_cQ = register("entity.item.break");
    public static final SoundEvent field_187660_W = register("entity.chicken.ambient");
    public static final SoundEvent field_187663_X = register("entity.chicken.death");
    public static final SoundEvent field_187666_Z = register("entity.chicken.hurt");
    public static final SoundEvent field_187677_b = register("block.stone.break");
    public static final SoundEvent field_187763_eJ = register("entity.sheep.shear");
    public static final SoundEvent field_232694_bB_ = register("entity.generic.hiss");
    public static final SoundEvent field_187543_bD = register("entity.generic.hurt");
    public static final SoundEvent field_187541_bC = register("entity.generic.death");

    /**
     * The game also adds each event to the sound registry; here the event is only built.
     */
    private static SoundEvent register(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
