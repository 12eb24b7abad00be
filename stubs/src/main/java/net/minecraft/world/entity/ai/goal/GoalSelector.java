// Stand-in for Minecraft's GoalSelector: keeps each goal with its priority.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
    }

    public List<PrioritizedGoal> goals() {
        return goals;
    }

    public record PrioritizedGoal(int priority, Goal goal) {
    }
}
