/*
 * Holds the single registry that wraps each Fluid in one cached QuestFluid, named by its Forge
 * FLUIDS key, under the registry ID minecraft:fluid.
 */
package ralladex.betterquesting.bootstrap.forge.objects.registry;

import ralladex.betterquesting.bootstrap.forge.objects.types.QuestFluid;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidRegistry extends QuestObjRegistry<Fluid, QuestFluid> {
    private static final FluidRegistry INSTANCE = new FluidRegistry();

    private FluidRegistry() {
        super(ForgeRegistries.FLUIDS::getKey, QuestFluid::new, new ResourcePath("minecraft:fluid"));
    }

    public static FluidRegistry get() {
        return INSTANCE;
    }
}
