/*
 * Copies every item, block, fluid and entity-type tag from the Forge registries into the shared
 * WildcardRegistry, using the tag's id as the wildcard path. Each tag member is looked up in the
 * matching quest object registry, and the wrapper it returns is added to the tag's WildcardSet.
 * Wrappers that report themselves empty are left out, apart from one special-cased entry per kind
 * for items, blocks and fluids. The four kinds run one after another, each preceded by a log line.
 */
package ralladex.betterquesting.bootstrap.forge.objects;

import ralladex.betterquesting.bootstrap.forge.objects.registry.BlockRegistry;
import ralladex.betterquesting.bootstrap.forge.objects.registry.EntityRegistry;
import ralladex.betterquesting.bootstrap.forge.objects.registry.FluidRegistry;
import ralladex.betterquesting.bootstrap.forge.objects.registry.ItemRegistry;
import ralladex.betterquesting.bootstrap.forge.objects.types.QuestBlock;
import ralladex.betterquesting.bootstrap.forge.objects.types.QuestEntity;
import ralladex.betterquesting.bootstrap.forge.objects.types.QuestFluid;
import ralladex.betterquesting.bootstrap.forge.objects.types.QuestItem;
import ralladex.betterquesting.bootstrap.forge.start.BQBootstrapForge;
import ralladex.betterquesting.objects.WildcardRegistry;
import ralladex.betterquesting.objects.WildcardSet;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;

public class MCWildcardUtil {
    public static void loadAllTags() {
        BQBootstrapForge.LOGGER.info("Importing item tags...");
        ForgeRegistries.ITEMS.tags().stream().forEach((tag) -> {
            // The tag's key location becomes the path, so an item tag and a block tag with the
            // same id, such as minecraft:logs, both go to whatever set getOrCreate returns for
            // that one path.
            ResourcePath key = new ResourcePath(tag.getKey().f_203868_().toString());
            WildcardSet wc = WildcardRegistry.get().getOrCreate(key);
            tag.forEach((item) -> {
                QuestItem qItem = ItemRegistry.get().getRef(item);
                // An item is added when its wrapper is non-empty, or when the item is
                // Items.f_41852_, which is kept even if its wrapper reports empty.
                if (item != Items.f_41852_ && qItem.isEmpty()) return;
                wc.add(qItem);
            });
        });

        BQBootstrapForge.LOGGER.info("Importing block tags...");
        ForgeRegistries.BLOCKS.tags().stream().forEach((tag) -> {
            ResourcePath key = new ResourcePath(tag.getKey().f_203868_().toString());
            WildcardSet wc = WildcardRegistry.get().getOrCreate(key);
            tag.forEach((block) -> {
                QuestBlock qBlock = BlockRegistry.get().getRef(block);
                // Same rule as for items, with Blocks.f_50016_ as the entry kept even when its
                // wrapper is empty.
                if (block != Blocks.f_50016_ && qBlock.isEmpty()) return;
                wc.add(qBlock);
            });
        });

        BQBootstrapForge.LOGGER.info("Importing fluid tags...");
        ForgeRegistries.FLUIDS.tags().stream().forEach((tag) -> {
            ResourcePath key = new ResourcePath(tag.getKey().f_203868_().toString());
            WildcardSet wc = WildcardRegistry.get().getOrCreate(key);
            tag.forEach((fluidIn) -> {
                QuestFluid qFluid = FluidRegistry.get().getRef(fluidIn);
                // Same rule again, with Fluids.f_76191_ as the exempt entry.
                if (fluidIn != Fluids.f_76191_ && qFluid.isEmpty()) return;
                wc.add(qFluid);
            });
        });

        BQBootstrapForge.LOGGER.info("Importing entity tags...");
        ForgeRegistries.ENTITY_TYPES.tags().stream().forEach((tag) -> {
            ResourcePath key = new ResourcePath(tag.getKey().f_203868_().toString());
            WildcardSet wc = WildcardRegistry.get().getOrCreate(key);
            tag.forEach((entityTypeIn) -> {
                QuestEntity qEntity = EntityRegistry.get().getRef(entityTypeIn);
                // Entity members differ from the other kinds: a null wrapper is skipped as well,
                // and no entity type is exempt from the empty check.
                if (qEntity == null || qEntity.isEmpty()) return;
                wc.add(qEntity);
            });
        });
    }
}
