// Stand-in for the game's MatrixStack: render transforms; the stand-in draws nothing, so it holds none.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
