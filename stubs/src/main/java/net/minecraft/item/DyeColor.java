// Stand-in for the game's DyeColor.
package net.minecraft.item;

public enum DyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    public String func_176762_d() {
        return name().toLowerCase();
    }

    public static DyeColor func_196056_a(int id) {
        return id < 0 || id >= values().length ? WHITE : values()[id];
    }
}
