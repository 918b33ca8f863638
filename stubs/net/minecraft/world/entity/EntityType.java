// Stand-in for Minecraft's EntityType: creates plain entities.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    @SuppressWarnings("unchecked")
    public T m_20615_(Level level) {
        return (T) new Entity();
    }
}
