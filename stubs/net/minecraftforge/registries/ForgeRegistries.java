// Stand-in for Forge's ForgeRegistries: the four registries the mod reads.
package net.minecraftforge.registries;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

/**
 * Typed as ForgeRegistry here; Forge declares these fields as IForgeRegistry.
 */
public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Fluid> FLUIDS = new ForgeRegistry<>();
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
}
