// Stand-in for the Minecraft client: its level and entity renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * Never null, unlike Minecraft's level outside a loaded world.
     */
    public Level f_91073_ = new Level();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
