// Stand-in for Minecraft 1.16.5 (not the game): receives the vertices that a model draws.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	void vertex(float x, float y, float z);
}
