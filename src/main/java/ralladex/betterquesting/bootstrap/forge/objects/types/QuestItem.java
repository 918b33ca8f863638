/*
 * Wraps an Item as a QuestObj in the minecraft:item registry. It counts as empty when it is
 * Items.f_41852_, or when it has no path, as QuestObj decides.
 */
package ralladex.betterquesting.bootstrap.forge.objects.types;

import ralladex.betterquesting.bootstrap.forge.objects.registry.ItemRegistry;
import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class QuestItem extends QuestObj {
    private final Item item;

    public QuestItem(ResourcePath qPath, Item item) {
        super(qPath, ItemRegistry.get().getRegistryID());
        this.item = item;
    }

    @Override
    public boolean isEmpty() {
        return item == Items.f_41852_ || super.isEmpty();
    }
}
