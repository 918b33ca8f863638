/*
 * Holds the single registry that wraps each Block in one cached QuestBlock, named by its Forge
 * BLOCKS key, under the registry ID minecraft:block.
 */
package ralladex.betterquesting.bootstrap.forge.objects.registry;

import ralladex.betterquesting.bootstrap.forge.objects.types.QuestBlock;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockRegistry extends QuestObjRegistry<Block, QuestBlock> {
    private static final BlockRegistry INSTANCE = new BlockRegistry();

    private BlockRegistry() {
        super(ForgeRegistries.BLOCKS::getKey, QuestBlock::new, new ResourcePath("minecraft:block"));
    }

    public static BlockRegistry get() {
        return INSTANCE;
    }
}
