// Stand-in for Minecraft's MultiBufferSource: only passed through to the entity renderer.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
    class BufferSource implements MultiBufferSource {
    }
}
