// Stand-in for the game's PrioritizedGoal: a goal with its priority.
package net.minecraft.entity.ai.goal;

/**
 * Not a Goal here, unlike the game.
 */
public class PrioritizedGoal {
    private final int priority;
    private final Goal inner;

    public PrioritizedGoal(int priority, Goal inner) {
        this.priority = priority;
        this.inner = inner;
    }

    public Goal func_220772_j() {
        return inner;
    }

    public int func_220771_h() {
        return priority;
    }
}
