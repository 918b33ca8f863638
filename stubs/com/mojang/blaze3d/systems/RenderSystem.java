// Stand-in for Minecraft's RenderSystem: remembers the last state set instead of calling OpenGL.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static boolean blend, depthTest, colorLogicOp;
    public static int stencilMask;
    public static int[] stencilFunc, stencilOp;
    /** Source and destination factors of colour, then of alpha. */
    public static int[] blendFunc;

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void enableDepthTest() {
        depthTest = true;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }

    public static void enableColorLogicOp() {
        colorLogicOp = true;
    }

    public static void disableColorLogicOp() {
        colorLogicOp = false;
    }

    public static void stencilMask(int mask) {
        stencilMask = mask;
    }

    public static void stencilFunc(int func, int ref, int mask) {
        stencilFunc = new int[] {func, ref, mask};
    }

    public static void stencilOp(int fail, int depthFail, int pass) {
        stencilOp = new int[] {fail, depthFail, pass};
    }

    public static void blendFunc(int src, int dst) {
        blendFunc = new int[] {src, dst, src, dst};
    }

    public static void blendFuncSeparate(int srcColour, int dstColour, int srcAlpha, int dstAlpha) {
        blendFunc = new int[] {srcColour, dstColour, srcAlpha, dstAlpha};
    }

    /**
     * This stub never checks the calling thread, unlike Minecraft, which throws when this is
     * called off the render thread.
     */
    public static void assertOnRenderThread() {
    }
}
