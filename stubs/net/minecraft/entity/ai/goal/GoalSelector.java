// Stand-in for Minecraft 1.16.5 (not the game): a mob's goals by priority.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoalSelector {
	private final Map<Integer, List<Goal>> goals = new TreeMap<>();

	public void func_75776_a(int priority, Goal task) {
		goals.computeIfAbsent(priority, key -> new ArrayList<>()).add(task);
	}

	public List<Goal> getGoals() {
		List<Goal> all = new ArrayList<>();
		goals.values().forEach(all::addAll);
		return all;
	}
}
