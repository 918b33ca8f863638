/*
 * Holds the single registry that wraps each EntityType in one cached QuestEntity, named by its
 * Forge ENTITY_TYPES key, under the registry ID minecraft:entity_type.
 */
package ralladex.betterquesting.bootstrap.forge.objects.registry;

import ralladex.betterquesting.bootstrap.forge.objects.types.QuestEntity;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Answers null for an entity type with no registry key.
 */
public class EntityRegistry extends QuestObjRegistry<EntityType<?>, QuestEntity> {
    private static final EntityRegistry INSTANCE = new EntityRegistry();

    private EntityRegistry() {
        // A null answer is not stored, so a type that gets a key later is wrapped on its first
        // lookup after that.
        super(ForgeRegistries.ENTITY_TYPES::getKey, (path, type) -> path == null ? null : new QuestEntity(path, type), new ResourcePath("minecraft:entity_type"));
    }

    public static EntityRegistry get() {
        return INSTANCE;
    }
}
