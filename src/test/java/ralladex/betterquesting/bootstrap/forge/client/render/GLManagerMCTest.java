/*
 * Checks GLManagerMC against JOML and against render state fields. Matrix calls must act on the
 * pose stack of the GuiGraphics given to setGraphics, and they must do nothing before one is set.
 * State calls must reach RenderSystem and GlStateManager.
 */
package ralladex.betterquesting.bootstrap.forge.client.render;

import ralladex.betterquesting.client.math.Mat4f;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GLManagerMCTest {
    private static void assertStack(Matrix4f expected, GLManagerMC gl) {
        // Compares all sixteen entries within 1e-6, because rotations leave small float errors
        // such as a cosine of pi/2 that is not exactly 0.
        assertArrayEquals(expected.get(new float[16]), gl.getStack().toArray(), 1e-6F);
    }

    @Test
    void matrixCallsWorkOnTheGraphicsPoseStack() {
        GLManagerMC gl = GLManagerMC.INSTANCE;
        gl.setGraphics(new GuiGraphics());
        gl.push();
        gl.translate(1D, 2D, 3D);
        gl.scale(2F, 3F, 4F);
        gl.rotate(90F, 0F, 0F, 1F);
        // The expected matrix applies the same steps in the same order; rotate takes degrees, so
        // 90 matches pi/2 about z.
        assertStack(new Matrix4f().translate(1F, 2F, 3F).scale(2F, 3F, 4F).rotateZ((float) Math.PI / 2F), gl);
        gl.pop();
        // pop restores the matrix that push saved, which is identity on this fresh GuiGraphics.
        assertStack(new Matrix4f(), gl);

        Matrix4f set = new Matrix4f().translate(5F, 6F, 7F);
        gl.setStack(new Mat4f(set.get(new float[16])));
        assertStack(set, gl);
        gl.setIdentity();
        assertStack(new Matrix4f(), gl);
    }

    @Test
    void matrixCallsBeforeSetGraphicsDoNothingButGetStackThrows() {
        // A fresh instance, not INSTANCE, so no GuiGraphics has been set.
        GLManagerMC gl = new GLManagerMC();
        gl.push();
        gl.translate(1D, 2D, 3D);
        gl.scale(2F, 2F, 2F);
        gl.rotate(90F, 0F, 0F, 1F);
        gl.setIdentity();
        gl.pop();
        assertThrows(NullPointerException.class, gl::getStack);
    }

    @Test
    void stateCallsReachRenderSystemAndGlStateManager() {
        GLManagerMC gl = GLManagerMC.INSTANCE;
        // Two passes show that each flag follows its argument, not just the first value set.
        for (boolean state : new boolean[] {true, false}) {
            gl.blend(state);
            gl.depth(!state);
            gl.colorLogic(state);
            assertArrayEquals(new boolean[] {state, !state, state}, new boolean[] {RenderSystem.blend, RenderSystem.depthTest, RenderSystem.colorLogicOp});
        }
        gl.stencilMask(0xFF);
        gl.stencilFunc(1, 2, 3);
        gl.stencilOp(4, 5, 6);
        gl.logicOp(5387);
        assertArrayEquals(new int[] {0xFF, 1, 2, 3, 4, 5, 6, 5387}, new int[] {RenderSystem.stencilMask, RenderSystem.stencilFunc[0],
                RenderSystem.stencilFunc[1], RenderSystem.stencilFunc[2], RenderSystem.stencilOp[0], RenderSystem.stencilOp[1],
                RenderSystem.stencilOp[2], GlStateManager.logicOp});
        gl.blendFunc(7, 8);
        // blendFunc sets source and destination for colour and alpha alike, filling all four slots
        // as 7, 8, 7, 8.
        assertArrayEquals(new int[] {7, 8, 7, 8}, RenderSystem.blendFunc);
        gl.blendFuncSep(1, 2, 3, 4);
        assertArrayEquals(new int[] {1, 2, 3, 4}, RenderSystem.blendFunc);
    }
}
