/*
 * Declares the drawing state a renderer must offer. It has a matrix stack read and written as
 * Mat4f, with push, pop, translate, scale, rotate and reset, plus switches and parameters for
 * blending, depth, stencil and colour logic.
 */
package ralladex.betterquesting.client;

import ralladex.betterquesting.client.math.Mat4f;

public abstract class GLManager {
    public abstract Mat4f getStack();

    public abstract void setStack(Mat4f matrix);

    public abstract void blend(boolean state);

    public abstract void depth(boolean state);

    public abstract void stencilMask(int mask);

    public abstract void stencilFunc(int func, int ref, int mask);

    public abstract void stencilOp(int fail, int depthFail, int pass);

    public abstract void blendFunc(int src, int dst);

    public abstract void blendFuncSep(int srcColour, int dstColour, int srcAlpha, int dstAlpha);

    public abstract void colorLogic(boolean state);

    public abstract void logicOp(int mode);

    public abstract void push();

    public abstract void pop();

    public abstract void translate(double x, double y, double z);

    public abstract void scale(float x, float y, float z);

    /**
     * The angle is in degrees about the axis (x, y, z); the GLManagerMC test matches rotate(90, 0,
     * 0, 1) to a z rotation of pi/2.
     */
    public abstract void rotate(float deg, float x, float y, float z);

    public abstract void setIdentity();
}
