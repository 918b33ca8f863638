// Stand-in for Forge's ITag: a tag's key and members.
package net.minecraftforge.registries.tags;

import net.minecraft.tags.TagKey;

import java.util.Iterator;
import java.util.List;

/**
 * A class built from a list here; Forge's ITag is an interface.
 */
public class ITag<V> implements Iterable<V> {
    private final TagKey<V> key;
    private final List<V> members;

    public ITag(TagKey<V> key, List<V> members) {
        this.key = key;
        this.members = members;
    }

    public TagKey<V> getKey() {
        return key;
    }

    @Override
    public Iterator<V> iterator() {
        return members.iterator();
    }
}
