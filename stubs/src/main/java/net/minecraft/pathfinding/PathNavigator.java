// Stand-in for the game's PathNavigator: a mob's paths (none are made here, so clearing one does nothing).
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
    public PathNavigator(MobEntity entity, World world) {
    }

    public void func_75499_g() {
    }
}
