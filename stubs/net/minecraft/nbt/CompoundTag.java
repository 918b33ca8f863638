// Stand-in for Minecraft's NBT CompoundTag.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
    /**
     * Keeps insertion order, unlike Minecraft's HashMap-backed compound, whose key order is
     * unspecified.
     */
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public Tag m_128423_(String key) {
        return tags.get(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tags.equals(tag.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }
}
