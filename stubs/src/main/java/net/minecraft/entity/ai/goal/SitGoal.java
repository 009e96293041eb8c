// Stand-in for the game's SitGoal: the sit goal, kept with its settings (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class SitGoal extends Goal {
    public final TameableEntity tameable;

    public SitGoal(TameableEntity tameable) {
        this.tameable = tameable;
    }
}
