// Stand-in for the game's BlockPos: an immutable block position, with a mutable kind.
package net.minecraft.util.math;

import net.minecraft.util.Direction;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public int func_177958_n() {
        return x;
    }

    public int func_177956_o() {
        return y;
    }

    public int func_177952_p() {
        return z;
    }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos func_177972_a(Direction direction) {
        return func_177982_a(direction.func_82601_c(), direction.func_96559_d(), direction.func_82599_e());
    }

    public BlockPos func_177984_a() {
        return func_177982_a(0, 1, 0);
    }

    public BlockPos func_177981_b(int n) {
        return func_177982_a(0, n, 0);
    }

    /**
     * This always makes a new copy here; the game's immutable position returns itself, and only a
     * mutable one is copied.
     */
    public BlockPos func_185334_h() {
        return new BlockPos(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BlockPos)) {
            return false;
        }
        BlockPos other = (BlockPos) o;
        return x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }

    public static class Mutable extends BlockPos {
        public Mutable(double x, double y, double z) {
            super(x, y, z);
        }

        public Mutable func_189536_c(Direction direction) {
            this.x += direction.func_82601_c();
            this.y += direction.func_96559_d();
            this.z += direction.func_82599_e();
            return this;
        }
    }
}
