// Stand-in for Minecraft's GlStateManager: remembers the last logic op set instead of calling OpenGL.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public static int logicOp;

    public static void _logicOp(int op) {
        logicOp = op;
    }
}
