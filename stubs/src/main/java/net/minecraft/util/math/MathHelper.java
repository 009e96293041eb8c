// Stand-in for the game's MathHelper.
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /**
     * This is exact here; the game's sine and cosine use a lookup table.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }
}
