// Stand-in for the game's RayTraceResult: where a trace hit.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public abstract class RayTraceResult {
    protected final Vector3d field_216356_a;

    protected RayTraceResult(Vector3d hitVec) {
        this.field_216356_a = hitVec;
    }

    public abstract Type func_216346_c();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}
