// Stand-in for Minecraft's GuiGraphics: its pose stack and buffer source.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

    public PoseStack m_280168_() {
        return pose;
    }

    public MultiBufferSource.BufferSource m_280091_() {
        return bufferSource;
    }
}
