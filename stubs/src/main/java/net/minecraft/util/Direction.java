// Stand-in for the game's Direction: the six faces with their offsets.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    public Direction func_176734_d() {
        switch (this) {
            case DOWN: return UP;
            case UP: return DOWN;
            case NORTH: return SOUTH;
            case SOUTH: return NORTH;
            case WEST: return EAST;
            default: return WEST;
        }
    }

    /** The horizontal direction a yaw looks towards: 0 south, 90 west, 180 north, 270 east. */
    public static Direction func_176733_a(double yaw) {
        Direction[] horizontal = {SOUTH, WEST, NORTH, EAST};
        return horizontal[(int) Math.floor(yaw / 90.0D + 0.5D) & 3];
    }
}
