// Stand-in for a Forge registry: registered objects with their keys, and the tags the host loaded.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForgeRegistry<V> {
    private final Map<V, ResourceLocation> keys = new HashMap<>();
    private final List<ITag<V>> tags = new ArrayList<>();

    public void register(ResourceLocation key, V value) {
        keys.put(value, key);
    }

    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    /** Plays the host's tag loading: binds the members to a tag of this id. */
    public void addTag(ResourceLocation id, List<V> members) {
        tags.add(new ITag<>(new TagKey<>(id), members));
    }

    /**
     * This stub returns a plain list. Forge's tags() returns an ITagManager.
     */
    public List<ITag<V>> tags() {
        return tags;
    }
}
