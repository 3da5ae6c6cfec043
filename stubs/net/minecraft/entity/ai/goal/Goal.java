// Stand-in for Minecraft 1.16.5 (not the game): an AI goal; the stand-in keeps goals but never runs them.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
}
