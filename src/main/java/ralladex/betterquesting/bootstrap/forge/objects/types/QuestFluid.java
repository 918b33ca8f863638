/*
 * Wraps a Fluid as a QuestObj in the minecraft:fluid registry. It counts as empty when it is
 * Fluids.f_76191_, or when it has no path, as QuestObj decides.
 */
package ralladex.betterquesting.bootstrap.forge.objects.types;

import ralladex.betterquesting.bootstrap.forge.objects.registry.FluidRegistry;
import ralladex.betterquesting.objects.QuestObj;
import ralladex.betterquesting.registry.ResourcePath;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public class QuestFluid extends QuestObj {
    private final Fluid fluid;

    public QuestFluid(ResourcePath qPath, Fluid fluid) {
        super(qPath, FluidRegistry.get().getRegistryID());
        this.fluid = fluid;
    }

    @Override
    public boolean isEmpty() {
        return fluid == Fluids.f_76191_ || super.isEmpty();
    }
}
