/*
 * Wraps a Block as a QuestObj in the minecraft:block registry. It counts as empty when it is
 * Blocks.f_50016_, or when it has no path, as QuestObj decides.
 */
package ralladex.betterquesting.bootstrap.forge.objects.types;

import ralladex.betterquesting.bootstrap.forge.objects.registry.BlockRegistry;
import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class QuestBlock extends QuestObj {
    private final Block block;

    public QuestBlock(ResourcePath qPath, Block block) {
        super(qPath, BlockRegistry.get().getRegistryID());
        this.block = block;
    }

    @Override
    public boolean isEmpty() {
        return block == Blocks.f_50016_ || super.isEmpty();
    }
}
