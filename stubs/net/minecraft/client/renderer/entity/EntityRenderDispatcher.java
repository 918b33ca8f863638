// Stand-in for Minecraft's entity renderer: records the last entity it was asked to draw and the pose then.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;

import org.joml.Matrix4f;

public class EntityRenderDispatcher {
    public Entity lastEntity;
    public Matrix4f lastPose;

    /**
     * This stub ignores position, yaw, buffers and light, which Minecraft's uses to render.
     */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick,
                                             PoseStack pose, MultiBufferSource buffers, int light) {
        lastEntity = entity;
        lastPose = new Matrix4f(pose.m_85850_().m_252922_());
    }
}
