/*
 * Implements the shared GLManager drawing calls on top of the game's RenderSystem and a PoseStack.
 * A screen passes its GuiGraphics to setGraphics, and the pose stack taken from it is the shared
 * state that the matrix methods act on. The push, pop, translate, scale, rotate and setIdentity
 * methods return silently while that pose stack is still null. The blend, depth, stencil and
 * logic-op switches forward straight to RenderSystem and need no graphics object.
 */
package ralladex.betterquesting.bootstrap.forge.client.render;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import ralladex.betterquesting.client.GLManager;
import ralladex.betterquesting.client.math.Mat4f;

import net.minecraft.client.gui.GuiGraphics;

import org.joml.Quaternionf;

public class GLManagerMC extends GLManager {
    /**
     * Shared instance whose cached graphics and pose stack are seen by every caller that goes
     * through it.
     */
    public static GLManagerMC INSTANCE = new GLManagerMC();
    private GuiGraphics graphics = null;
    private PoseStack poseStack = null;

    /**
     * Both fields are set together, so the cached pose stack always comes from the graphics passed
     * in most recently.
     */
    public void setGraphics(GuiGraphics graphics) {
        this.graphics = graphics;
        this.poseStack = graphics.m_280168_();
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public GuiGraphics getGraphics() {
        return graphics;
    }

    @Override
    public Mat4f getStack() {
        // Copies the current pose matrix into an engine-independent Mat4f through ConvertMatrix;
        // setGraphics must have run first, because the pose stack is read here with no null check.
        return ConvertMatrix.convert(getPoseStack().m_85850_().m_252922_());
    }

    @Override
    public void setStack(Mat4f matrix) {
        // Overwrites the top pose matrix in place from the Mat4f's array form, with the same
        // precondition on setGraphics as getStack.
        getPoseStack().m_85850_().m_252922_().set(matrix.toArray());
    }

    @Override
    public void blend(boolean state) {
        if (state) RenderSystem.enableBlend();
        else RenderSystem.disableBlend();
    }

    @Override
    public void depth(boolean state) {
        if (state) RenderSystem.enableDepthTest();
        else RenderSystem.disableDepthTest();
    }

    @Override
    public void stencilMask(int mask) {
        RenderSystem.stencilMask(mask);
    }

    @Override
    public void stencilFunc(int func, int ref, int mask) {
        RenderSystem.stencilFunc(func, ref, mask);
    }

    @Override
    public void stencilOp(int fail, int depthFail, int pass) {
        RenderSystem.stencilOp(fail, depthFail, pass);
    }

    @Override
    public void blendFunc(int src, int dst) {
        RenderSystem.blendFunc(src, dst);
    }

    @Override
    public void blendFuncSep(int srcColour, int dstColour, int srcAlpha, int dstAlpha) {
        RenderSystem.blendFuncSeparate(srcColour, dstColour, srcAlpha, dstAlpha);
    }

    @Override
    public void colorLogic(boolean state) {
        if (state) RenderSystem.enableColorLogicOp();
        else RenderSystem.disableColorLogicOp();
    }

    @Override
    public void logicOp(int mode) {
        // Checked here because this call goes to GlStateManager directly instead of through a
        // RenderSystem wrapper.
        RenderSystem.assertOnRenderThread();

        GlStateManager._logicOp(mode);
    }

    @Override
    public void push() {
        // Matrix calls made before any setGraphics are ignored rather than failing.
        if (poseStack == null) return;
        poseStack.m_85836_();
    }

    @Override
    public void pop() {
        if (poseStack == null) return;
        poseStack.m_85849_();
    }

    @Override
    public void translate(double x, double y, double z) {
        if (poseStack == null) return;
        poseStack.m_85837_(x, y, z);
    }

    @Override
    public void scale(float x, float y, float z) {
        if (poseStack == null) return;
        poseStack.m_85841_(x, y, z);
    }

    @Override
    public void rotate(float deg, float x, float y, float z) {
        if (poseStack == null) return;
        // The angle arrives in degrees and is converted before building the quaternion about axis
        // (x, y, z); for example, rotate(90, 0, 0, 1) turns by about 1.5708 radians around z.
        poseStack.m_252781_(new Quaternionf().rotateAxis((float) Math.toRadians(deg), x, y, z));
    }

    @Override
    public void setIdentity() {
        if (poseStack == null) return;
        poseStack.m_166856_();
    }
}
