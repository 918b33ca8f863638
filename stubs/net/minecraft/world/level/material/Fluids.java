// Stand-in for Minecraft's Fluids: the empty fluid alone.
package net.minecraft.world.level.material;

public class Fluids {
    public static final Fluid f_76191_ = new Fluid();
}
