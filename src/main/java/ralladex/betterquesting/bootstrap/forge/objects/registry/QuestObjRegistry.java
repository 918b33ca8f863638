/*
 * Maps Minecraft objects to their QuestObj wrappers. Each wrapper is made on the first request,
 * from the object's registry key and the subclass's factory, and that same wrapper is returned
 * afterwards. Subclasses supply the key lookup, the factory and the registry ID that each
 * wrapper's constructor reads back through the subclass's get().
 */
package ralladex.betterquesting.bootstrap.forge.objects.registry;

import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.registry.ResourcePath;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/**
 * Hands out one cached QuestObj per Minecraft object, under the path of the object's Forge registry key
 * (null where it has none). A factory that answers null caches nothing.
 */
public abstract class QuestObjRegistry<O, Q extends QuestObj> {
    /**
     * Keyed by the object itself, so a null object makes computeIfAbsent throw
     * NullPointerException.
     */
    private final Map<O, Q> refs = new ConcurrentHashMap<>();
    private final Function<O, ResourceLocation> keys;
    private final BiFunction<ResourcePath, O, Q> factory;
    private final ResourcePath registryID;

    protected QuestObjRegistry(Function<O, ResourceLocation> keys, BiFunction<ResourcePath, O, Q> factory, ResourcePath registryID) {
        this.keys = keys;
        this.factory = factory;
        this.registryID = registryID;
    }

    public Q getRef(O obj) {
        return refs.computeIfAbsent(obj, o -> {
            ResourceLocation key = keys.apply(o);
            // For example, the key minecraft:stone becomes ResourcePath("minecraft:stone") before
            // the factory runs.
            return factory.apply(key == null ? null : new ResourcePath(key.toString()), o);
        });
    }

    public ResourcePath getRegistryID() {
        return registryID;
    }
}
