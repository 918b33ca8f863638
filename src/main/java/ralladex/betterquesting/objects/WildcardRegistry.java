/*
 * Keeps one WildcardSet per id in a single shared map. getOrCreate makes a set atomically on first
 * use, and getAll gives a read-only view that still shows sets added later.
 */
package ralladex.betterquesting.objects;

import ralladex.betterquesting.registry.ResourcePath;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WildcardRegistry {
    private static final WildcardRegistry INSTANCE = new WildcardRegistry();

    private final Map<ResourcePath, WildcardSet> sets = new ConcurrentHashMap<>();

    public static WildcardRegistry get() {
        return INSTANCE;
    }

    public WildcardSet getOrCreate(ResourcePath id) {
        return sets.computeIfAbsent(id, o -> new WildcardSet());
    }

    public Map<ResourcePath, WildcardSet> getAll() {
        return Collections.unmodifiableMap(sets);
    }
}
