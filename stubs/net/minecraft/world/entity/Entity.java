// Stand-in for Minecraft's Entity: keeps its data; load reads a tag, save writes the data into one.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;

public class Entity {
    private CompoundTag data = new CompoundTag();

    /**
     * This stub keeps the given tag itself, unlike Minecraft, which reads its fields from the tag.
     */
    public void m_20258_(CompoundTag tag) {
        data = tag;
    }

    public void m_20223_(CompoundTag tag) {
        data.m_128431_().forEach(key -> tag.m_128365_(key, data.m_128423_(key)));
    }
}
