/*
 * Holds the single registry that wraps each Item in one cached QuestItem, named by its Forge ITEMS
 * key, under the registry ID minecraft:item.
 */
package ralladex.betterquesting.bootstrap.forge.objects.registry;

import ralladex.betterquesting.bootstrap.forge.objects.types.QuestItem;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemRegistry extends QuestObjRegistry<Item, QuestItem> {
    private static final ItemRegistry INSTANCE = new ItemRegistry();

    private ItemRegistry() {
        super(ForgeRegistries.ITEMS::getKey, QuestItem::new, new ResourcePath("minecraft:item"));
    }

    public static ItemRegistry get() {
        return INSTANCE;
    }
}
