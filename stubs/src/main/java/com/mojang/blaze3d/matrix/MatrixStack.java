// Stand-in for Minecraft's MatrixStack (not rebuilt).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
