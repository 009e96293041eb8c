// Stand-in for the game's PathNavigator: whether the mob has a path (no paths are made here).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    private boolean hasPath;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    public void func_75499_g() {
        this.hasPath = false;
    }

    public boolean func_75500_f() {
        return !hasPath;
    }
}
