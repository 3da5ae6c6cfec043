// Stand-in for Minecraft 1.16.5 (not the game): the render transform stack, which the stand-in never transforms.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
