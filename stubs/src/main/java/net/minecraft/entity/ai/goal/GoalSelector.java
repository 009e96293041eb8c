// Stand-in for the game's GoalSelector: keeps the goals added, by priority; removal matches the very
// goal instance, as the game does.
package net.minecraft.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.Set;

public class GoalSelector {
    public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();

    public void func_75776_a(int priority, Goal goal) {
        field_220892_d.add(new PrioritizedGoal(priority, goal));
    }

    public void func_85156_a(Goal goal) {
        field_220892_d.removeIf(prioritized -> prioritized.func_220772_j() == goal);
    }
}
